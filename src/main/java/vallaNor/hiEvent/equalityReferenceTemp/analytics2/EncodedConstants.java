/*
 * Holds six string constants, each computed once at class initialization by a StringDecoder call,
 * all with seed -42. Two call shapes are used: the seed is passed either as the last argument or
 * as the middle one.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import strings.StringDecoder;

/**
 * Constants decoded from encoded data.
 */
public class EncodedConstants {

    /**
     * As static final fields, these values are fixed when the class is first loaded, so any change
     * to the arguments changes every reader of the constant.
     */
    public static final String encodedConstantA = StringDecoder.decodeSeedLast(
        new byte[]{},
        new byte[]{},
        (byte) -42
    );

    public static final String encodedConstantB = StringDecoder.decodeSeedMiddle(
        new byte[]{},
        (byte) -42,
        new byte[]{}
    );

    public static final String encodedConstantC = StringDecoder.decodeSeedLast(
        new byte[]{},
        new byte[]{},
        (byte) -42
    );

    public static final String encodedConstantD = StringDecoder.decodeSeedMiddle(
        new byte[]{},
        (byte) -42,
        new byte[]{}
    );


    public static final String encodedConstantE = StringDecoder.decodeSeedMiddle(
        new byte[]{},
        (byte) -42,
        new byte[]{}
    );

    public static final String encodedConstantF = StringDecoder.decodeSeedMiddle(
        new byte[]{},
        (byte) -42,
        new byte[]{}
    );
}
