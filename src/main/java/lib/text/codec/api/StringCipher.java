package lib.text.codec.api;

/** A reversible string cipher keyed by a byte mask and a key sequence. */
public interface StringCipher {

    String decodeKeyMask(byte[] key1, byte[] key2, byte data);

    byte[] encode(String str, byte xorValue, byte[] key);

    String decodeMaskFirst(byte xorValue, byte[] data, byte[] key2);

    String decodeUnmasked(byte[] data, byte[] key);

    boolean accepts(String input);

    String decode(byte[] data, byte xorValue, byte[] key);
}
