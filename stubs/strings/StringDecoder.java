/*
 * Stand-in for the hidden-string helper that the first commit imports as strings.StringDecoder but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package strings;

public final class StringDecoder {

    private StringDecoder() { }

    public static String decode(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeBytes(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeSeedFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeSeedLast(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeSeedMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }
}
