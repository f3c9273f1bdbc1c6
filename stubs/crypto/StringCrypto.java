/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.StringCrypto but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class StringCrypto {

    private StringCrypto() { }

    public static String decode(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeA(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeB(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeC(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeFirst(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeKey(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeMessage(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeSecond(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeSecond(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeSecond(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeTag(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeText(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeThird(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeThird(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeValue(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decrypt(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decrypt(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decrypt(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptA(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptB(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptC(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decryptFirst(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptKeyFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decryptKeyLast(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptKeyMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptPadded(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptSecond(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decryptSeedFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decryptSeedLast(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptSeedMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptThird(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptWithKey(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String unscramble(byte[] data1, byte mask, byte[] data2) {
        return "";
    }
}
