package vallaNor.flagInterface.resources.prefs;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Obfuscates preference keys and values: XOR with a repeating key, then Base64. */
final class XorBase64Codec {

    private XorBase64Codec() { }

    private static byte[] xor(byte[] data, byte[] key) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        return data;
    }

    static byte[] encodeXor(String text, byte[] key) {
        return Base64.encode(xor(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    static byte[] decodeXor(byte[] encoded, byte[] key) {
        return xor(Base64.decode(encoded, Base64.NO_WRAP), key);
    }
}
