/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.ByteDecoder but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class ByteDecoder {

    private ByteDecoder() { }

    public static String decodeName(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeTag(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeText(byte[] data1, byte[] data2, byte mask) {
        return "";
    }
}
