package cipher;

import lib.text.codec.api.StringCipher;

import java.nio.charset.StandardCharsets;

/**
 * Implements the {@link StringCipher} interface using a simple
 * repeating key-based XOR scheme.
 *
 * <p>This cipher performs both encryption and decryption in a symmetric manner,
 * since XOR is reversible. The same key sequence combined with a constant byte
 * value ensures repeatable results for given plaintext or ciphertext input.</p>
 *
 * <p><b>Note:</b> XOR encryption is not secure by modern standards.</p>
 */
public final class XorCipher implements StringCipher {

  /** Performs XOR byte-wise transformation on the provided data, in place. */
  private static byte[] xor(final byte[] data, final byte xorValue, final byte[] key) {
    final int dataLength = data.length;
    final int keyLength = key.length;

    for (int i = 0, j = 0; i < dataLength; i++, j++) {
      if (j >= keyLength) j = 0;
      data[i] = (byte) (data[i] ^ key[j] ^ xorValue);
    }

    return data;
  }

  @Override
  public String decodeKeyMask(final byte[] key1, final byte[] key2, final byte data) {
    return decode(key1, data, key2);
  }

  @Override
  public byte[] encode(final String str, final byte xorValue, final byte[] key) {
    return xor(str.getBytes(StandardCharsets.UTF_8), xorValue, key);
  }

  @Override
  public String decodeMaskFirst(final byte xorValue, final byte[] data, final byte[] key2) {
    return decode(data, xorValue, key2);
  }

  @Override
  public String decodeUnmasked(final byte[] data, final byte[] key) {
    return decode(data, (byte) 0, key);
  }

  @Override
  public boolean accepts(final String input) {
    return true;
  }

  @Override
  public String decode(final byte[] data, final byte xorValue, final byte[] key) {
    return new String(xor(data, xorValue, key), StandardCharsets.UTF_8);
  }
}
