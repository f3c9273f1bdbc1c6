/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.Crypto but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class Crypto {

    private Crypto() { }

    public static String decode(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decode(byte[] data1, byte[] data2, byte mask) {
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

    public static String decrypt(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decrypt(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptA(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decryptB(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptB(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptC(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptC(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String unmask(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String unscramble(byte mask, byte[] data1, byte[] data2) {
        return "";
    }
}
