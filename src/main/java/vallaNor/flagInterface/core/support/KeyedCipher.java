/*
 * Decryption helpers that build a key from keyString's default-charset bytes and initialise the
 * cipher without an IV. Algorithm and transformation names come from StringCrypt.decode. The two
 * String overloads convert the ciphertext with getBytes() rather than Base64-decoding it, so the
 * ciphertext must survive a round trip through a String in the default charset. decryptRaw takes
 * the bytes directly. Every failure is thrown to the caller.
 */
package vallaNor.flagInterface.core.support;

import crypto.StringCrypt;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class KeyedCipher {
    public static byte[] decryptBytes(String encryptedString, String keyString) throws Exception 
    {
        SecretKeySpec key = new SecretKeySpec(keyString.getBytes(),  StringCrypt.decode(new byte[] {}, (byte)0x8E,  new byte[] {}));
        Cipher cipher = Cipher.getInstance(StringCrypt.decode(new byte[] {}, (byte)0x8E,  new byte[] {}));
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(encryptedString.getBytes());
    }
    /**
     * Same steps and result as decryptBytes.
     */
    public static byte[] decryptBytesWithKey(String encryptedString, String keyString) throws Exception {
        SecretKeySpec key = new SecretKeySpec(keyString.getBytes(),  StringCrypt.decode(new byte[] {}, (byte)0x8E,  new byte[] {}));
        Cipher cipher = Cipher.getInstance( StringCrypt.decode(new byte[] {}, (byte)0x8E,  new byte[] {}));
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(encryptedString.getBytes());
    }
    public static byte[] decryptRaw(byte[] encryptedBytes, String keyString) throws Exception {
        SecretKeySpec key = new SecretKeySpec(keyString.getBytes(), StringCrypt.decode(new byte[] {}, (byte)0x8E,  new byte[] {}));
        Cipher cipher = Cipher.getInstance(StringCrypt.decode(new byte[] {}, (byte)0x8E,  new byte[] {}));
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(encryptedBytes);
    }
}
