/*
 * Generates RSA key pairs and encrypts or decrypts whole messages, with keys and ciphertext passed
 * as Base64 text. Private keys are read as PKCS#8 and public keys as X.509, the encodings
 * getEncoded yields in generateKeyPair. Each method parses its key, builds a Cipher from the
 * decoded transformation name and handles the data in one doFinal. The data must therefore fit in
 * a single block of the key's size. Text is converted with the platform default charset in both
 * directions.
 */
package vallaNor.flagInterface.core.support;

import crypto.StringCrypt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCipher {

    public static StringPair generateKeyPair() throws NoSuchAlgorithmException {
    	KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
    		StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        // A 2048-bit modulus gives 256-byte blocks, so ciphertext is 256 bytes and any padding
        // leaves less room for plaintext.
        keyPairGenerator.initialize(2048);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();

        // The casts succeed only if the decoded algorithm name produces RSA keys; any other
        // algorithm would throw ClassCastException here.
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();

        // Base64.DEFAULT inserts line breaks, which Base64.decode in the other methods accepts.
        String publicKeyString = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
        String privateKeyString = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);

        // The public key comes first and the private key second.
        return new StringPair(publicKeyString, privateKeyString);
    }


    /**
     * Its output is meant to be read back with decryptWithPublicKey, using the matching public
     * key.
     */
    public static String encryptWithPrivateKey(String privateKeyString, String data) throws Exception {
        byte[] decodedKey = Base64.decode(privateKeyString, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance( StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance(StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);

        byte[] encryptedData = cipher.doFinal(data.getBytes());
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }


    /**
     * Reverses encryptWithPublicKey. A wrong key or damaged text throws from doFinal.
     */
    public static String decryptWithPrivateKey(String privateKeyString, String encryptedData) throws Exception {
        byte[] decodedKey = Base64.decode(privateKeyString, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

        Cipher cipher = Cipher.getInstance( StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        byte[] decryptedData = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
        // Uses the default charset, matching the getBytes() call on the encrypting side.
        return new String(decryptedData);
    }

    /**
     * Reverses encryptWithPrivateKey using the matching public key.
     */
    public static String decryptWithPublicKey(String publicKeyString, String encryptedData) throws Exception {
        byte[] decodedKey = Base64.decode(publicKeyString, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance(StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        cipher.init(Cipher.DECRYPT_MODE, publicKey);

        byte[] decryptedData = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
        return new String(decryptedData);
    }


    /**
     * Only the holder of the matching private key can read the result, via decryptWithPrivateKey.
     */
    public static String encryptWithPublicKey(String publicKeyString, String data) throws Exception {
        byte[] decodedKey = Base64.decode(publicKeyString, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance( StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        Cipher cipher = Cipher.getInstance(StringCrypt.decode((byte)0xE7, new byte[] {}, new byte[] {}));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        byte[] encryptedData = cipher.doFinal(data.getBytes());
        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }
}
