/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.CryptoUtil but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class CryptoUtil {

    private CryptoUtil() { }

    public static String decodeA(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeB(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeC(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decrypt(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptPrefixed(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decryptSuffixed(byte[] data1, byte[] data2, byte mask) {
        return "";
    }
}
