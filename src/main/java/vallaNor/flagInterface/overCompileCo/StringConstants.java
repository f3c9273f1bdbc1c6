package vallaNor.flagInterface.overCompileCo;

import crypto.StringDecoder;

public class StringConstants {
    public static final String VALUE = StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) -117);
}
