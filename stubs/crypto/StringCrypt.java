/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.StringCrypt but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public class StringCrypt {

    protected StringCrypt() { }

    public static String decode(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decode(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decode(byte[] data1, byte[] data2, byte mask) {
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
}
