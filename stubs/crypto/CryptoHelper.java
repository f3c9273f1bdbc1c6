/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.CryptoHelper but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class CryptoHelper {

    private CryptoHelper() { }

    public static String decode(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeKeyed(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeShort(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeString(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeString(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeString(byte[] data1, byte[] data2, byte mask) {
        return "";
    }
}
