/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.Decoder but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class Decoder {

    private Decoder() { }

    public static String decodeAlt(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeLeading(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeOther(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeText(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeTrailing(byte[] data1, byte[] data2, byte mask) {
        return "";
    }
}
