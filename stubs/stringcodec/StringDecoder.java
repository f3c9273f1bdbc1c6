/*
 * Stand-in for the hidden-string helper that the first commit imports as stringcodec.StringDecoder but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package stringcodec;

public final class StringDecoder {

    private StringDecoder() { }

    public static String decodeChars(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeFont(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeText(byte mask, byte[] data1, byte[] data2) {
        return "";
    }
}
