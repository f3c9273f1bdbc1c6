/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.TextDecoder but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class TextDecoder {

    private TextDecoder() { }

    public static String decode(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeFirst(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeSecond(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeThird(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeTrailing(byte[] data1, byte[] data2, byte mask) {
        return "";
    }
}
