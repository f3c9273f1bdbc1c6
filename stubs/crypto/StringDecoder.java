/*
 * Stand-in for the hidden-string helper that the first commit imports as crypto.StringDecoder but does not hold.
 * Each method answers the empty string without reading its arguments: it decodes nothing.
 */
package crypto;

public final class StringDecoder {

    private StringDecoder() { }

    public static String decode(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decode(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decode(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeA(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeA(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeB(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeBody(byte[] data1, byte mask, byte[] data2) {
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

    public static String decodeC(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeC(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeHead(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeKeyFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeKeyLast(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeKeyMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeLast(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeLeading(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeLeadingKey(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeMiddleKey(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodePrefix(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeReverse(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeSecond(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeSeedFirst(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeSeedMiddle(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeString(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeSuffix(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeTail(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeText(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeThird(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeTrailingKey(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decodeWithByte(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeWithLeadingKey(byte mask, byte[] data1, byte[] data2) {
        return "";
    }

    public static String decodeWithMiddleKey(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decodeWithTrailingKey(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decrypt(byte[] data1, byte[] data2, byte mask) {
        return "";
    }

    public static String decryptBytes(byte[] data1, byte mask, byte[] data2) {
        return "";
    }

    public static String decryptWithKey(byte mask, byte[] data1, byte[] data2) {
        return "";
    }
}
