/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.StringCipher but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class StringCipher {

    private StringCipher() { }

    public static String decipher(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decipher(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decode(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decode(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decode(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeAlt(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeByteFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeByteLast(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeByteMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeFirst(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeKeyFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeKeyLast(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeLast(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeLeading(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeOffset(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeSecond(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeSecond(byte[] data1, byte[] data2, byte mask) {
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

    public static String decodeThird(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeThird(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decrypt(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptLeading(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decryptMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptTrailing(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String restore(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String unscramble(byte[] data1, byte[] data2, byte mask) {
        return "";
    }
}
