/*
 * Symmetric encryption and decryption of text with one static IV shared by both directions.
 * encryptAes uses the password's bytes as the key, encrypts the data and returns Base64 text;
 * decryptAes Base64-decodes its input, decrypts it with the key's bytes and rebuilds a String. The
 * algorithm, transformation and charset names all come from StringCrypt.decode. Each call builds
 * its own Cipher, so the two methods share no cipher state.
 */
package vallaNor.flagInterface.core.support;

import crypto.StringCrypt;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * The IV is turned into bytes with the platform default charset on both sides, so encryption
     * and decryption get identical IV bytes.
     */
    private static String iv = StringCrypt.decode(new byte[] {},new byte[] {},(byte)0xD3);

    public static String decryptAes(String key, String encryptedData) {
        try {
            byte[] keyBytes = key.getBytes(StringCrypt.decode(new byte[] {},new byte[] {},(byte)0xD3));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes,StringCrypt.decode((byte)0xD3, new byte[] {}, new byte[] {}));
            Cipher cipher = Cipher.getInstance(StringCrypt.decode(new byte[] {},new byte[] {},(byte)0xD3));
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes()));
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
            return new String(decryptedBytes,StringCrypt.decode(new byte[] {}, (byte)0xD3,new byte[] {}));
        } catch (Exception e) {
            // Any failure, such as a key of unsupported length, bad Base64 or a padding mismatch,
            // returns null instead of throwing, so callers must check for null.
            return null;
        }
    }

    public static String encryptAes(String password, String data) throws Exception {
        Cipher cipher = Cipher.getInstance(StringCrypt.decode(new byte[] {},new byte[] {},(byte)0xD3));
        // The key length must be one the cipher accepts. Failures propagate to the caller, and
        // FileLogger then writes the plain line.
        byte[] keyBytes = password.getBytes();
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, StringCrypt.decode((byte)0xD3, new byte[] {}, new byte[] {}) );
        IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StringCrypt.decode(new byte[] {}, (byte)0xD3,new byte[] {}))), Base64.DEFAULT);
    }

}
