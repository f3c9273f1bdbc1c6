/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.CryptoStrings but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class CryptoStrings {

    private CryptoStrings() { }

    public static String decodeA(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeB(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeC(byte[] data1, byte[] data2, byte mask) {
        return "";
    }
}
