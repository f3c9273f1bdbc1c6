package vallaNor.hiEvent.equalityReferenceTemp.secureCache;

import crypto.StringCrypto;

import android.content.Context;

import vallaNor.flagInterface.core.support.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/*
 * Utility class providing encryption and hashing helper methods.
 */
public class CryptoUtils {
	
	private static final String TAG = StringCrypto.decodeKey(new byte[]{},
			(byte) 30,
			new byte[]{});		// Tag used in logging

	/**
	 * A one way hash of a string.
	 * @param saltedSource String to be hashed
	 * @return uppercase hexadecimal representation of the hash
	 */
	public static String hashString(String saltedSource) {
		
		String baseText = StringCrypto.decodeText(new byte[]{},
				new byte[]{},
				(byte) 30);
		
		try {
			MessageDigest md = MessageDigest.getInstance(StringCrypto.decodeText(new byte[]{},
					new byte[]{},
					(byte) 30));
			md.update(saltedSource.getBytes());
			byte[] digested = md.digest();
			baseText = bytesToHex(digested);
		}
		catch(NoSuchAlgorithmException e) {
			Logger.error(TAG, (e.getMessage()));
		}
		return baseText;
	}


	/**
	 * Create a 48 character 'Signature' for a key.
	 * Pairs of characters of the hash of the keyName plus a 16 character random salt
	 * are interleaved with the salt characters:
	 * hash[0], salt[0], hash[1], hash[2], salt[1], hash[3] etc.
	 */
	public static String createSignature(String keyName) {
		Random salt = new Random();
		
		StringBuilder sb1 = new StringBuilder(16);
		sb1.append(salt.nextInt(99999999));
		sb1.append(salt.nextInt(99999999));
		
		// If the randomizer didn't generate 16 character string, pad it.
		int salerr = sb1.length();
		if (salerr<16) {
			for (int s=0; s<16-salerr;s++) {
				sb1.append(StringCrypto.decodeText(new byte[]{},
						new byte[]{},
						(byte) 30));
			}
		}	
		String target = sb1.toString();
		
		String verified = CryptoUtils.hashString(keyName + target);
		char[] signature = new char[48];
		for (int i=0; i< signature.length; i += 3) {
			signature[i] = verified.charAt(2*(i/3));
			char repla = target.charAt(i/3);
			signature[i+1] = repla;
			signature[i+2] = verified.charAt(2*(i/3)+1);
		}
		return new String(signature);
	}
	
	
	/**
	 * Accepts a string, creates a derived hashed value from it, and then compares it to the
	 * signature resultant from the original creation process.   
	 * @param signatur 48 character combined result of a hash and a 16 character salt.
	 * @returns if the keyname supplied, matched the signature,
	 */
	public static boolean verifySignature(String keyName, String signatur) {
		char[] presented = new char[sizeof32];
		char[] salt = new char[sizeof];
		for (int i = 0; i < 48; i += 3) {
			presented[2*(i/3)] = signatur.charAt(i);
			presented[2*(i/3)+1] = signatur.charAt(i+2);
			salt[(i/3)] = signatur.charAt(i+1);
		}
		// Then we get it to check the hash
		String target = CryptoUtils.hashString(keyName + new String(salt));
		return target.equals(new String(presented));
		
	}
	
	
	/**
	 * Converts a hexadecimal string to bytes.
	 * @return The decoded bytes, or null for an empty string.
	 */
	public static byte[] hexToBytes(String hexString)
	{
		byte[] bytes; 
		if(hexString.length() < 1)
			return null;
		
		bytes = new byte[hexString.length() / 2];
		for (int pos = 0; pos < hexString.length() / 2; pos++)
	        bytes[pos] = (byte) (Integer.parseInt(hexString.substring(2*pos, 2*pos+1), HEXVALUE) 
	        		* HEXVALUE 
	        		+ Integer.parseInt(hexString.substring(2*pos+1, 2*pos + 2), HEXVALUE));
	    
	    return bytes;
	}
	
	private static String bytesToHex(byte[] bytes) {
		StringBuffer stringBuffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			String hexString = Integer.toHexString(bytes[i] & 0xFF);
			if (hexString.length() == 1) {
				hexString = "0" + hexString;
			}
			stringBuffer.append(hexString.toUpperCase());
		}
		return stringBuffer.toString();
	}
	
	private static final int HEXVALUE = 0x10;
	private static final int sizeof32 = 32;				// Length of the hash part of a signature.
	private static final int sizeof = 16;				// Length of the salt part of a signature.
	private static final int twentiesixOrdinal = 26;
	
	/**
	 * Create an alphabetcode representation of the input byte[]
	 */
	private static String toAlphaCode(byte[] rawBytes) {
		StringBuffer sb = new StringBuffer();
		for (int bp=0; bp<rawBytes.length;bp++) {
			char currentChar = (char)((int)(rawBytes[bp] & 0XFF) % 58 + 65);
			// Move characters between 'Z' and 'a' into the lowercase range.
			if (currentChar > 90 && currentChar < 97) {
				currentChar = (char)((int) currentChar % twentiesixOrdinal + 97);
				
			}
			sb.append(currentChar);
		}
		String temp = sb.toString();
		// Longer results are cut down to between 4 and 15 characters.
		if (temp.length() > 15) {
			temp = temp.substring(0,temp.length() %12 + 4);
		}
		return temp;
	}
	
	
	/**
	 * Reads a hex-encoded encrypted application asset and decrypts it.
	 * @param c - a Context (e.g. an Activity) to access the application Assets.
	 * @param fileRef - the file name of the Asset.
	 * @return decrypted contents of the Asset, or an empty string if the signature
	 * does not match or an error occurs.
	 */
	public static String loadEncryptedAsset(Context c, String fileRef) {
		
		String resultString="";
	
		try  {
		
			String source = readAssetText(c, fileRef);
			String keyName = StringCrypto.decodeValue((byte) 30,
					new byte[]{},
					new byte[]{})+fileRef;
			InputStream inf = new ByteArrayInputStream(hexToBytes(source));
			ByteArrayOutputStream outf = new ByteArrayOutputStream();
			// Layout: 16 byte key, 48 character signature, 16 byte IV, then the encrypted data.
			byte[] b4signature = new byte[48];
			byte[] key = new byte[16];
			inf.read(key);
			inf.read(b4signature);
			String readSignatur = new String(b4signature);
			if (verifySignature(keyName,readSignatur)) {
				SecretKeySpec sK = new SecretKeySpec(key, StringCrypto.decodeKey(new byte[]{}, 
						(byte) 30, 
						new byte[]{}));
				byte[] iv = new byte[16];
				inf.read(iv);
				IvParameterSpec ivSpec = new IvParameterSpec(iv);
				Cipher cipher = Cipher.getInstance(StringCrypto.decodeText(new byte[]{},
						new byte[]{},
						(byte) 30));
				cipher.init(Cipher.DECRYPT_MODE, sK, ivSpec);  	
				CipherInputStream cipherinp = new CipherInputStream(inf, cipher);
				byte[] writeBlock = new byte[1024];
				int bytesOut;
				while ((bytesOut = cipherinp.read(writeBlock)) != -1) {
					outf.write(writeBlock, 0, bytesOut);
				}
				cipherinp.close();
				resultString = outf.toString();
			}
		}
		catch (InvalidKeyException e) {
			Logger.error(TAG, e.getMessage());
		} 
		catch(FileNotFoundException e) {
			Logger.error(TAG, e.getMessage());
		}
		catch(NoSuchAlgorithmException e) {
			Logger.error(TAG, e.getMessage());
		}
		catch(NoSuchPaddingException e) {
			Logger.error(TAG, e.getMessage());
		}
		catch(InvalidAlgorithmParameterException e) {
			Logger.error(TAG, e.getMessage());
		}
		catch(IOException e) {
			Logger.error(TAG, e.getMessage());
		}
		return resultString;
	}
	
	
	public static String createDirectories (String source) {
		
		Logger.debug(StringCrypto.decodeText(new byte[]{},
				new byte[]{},
				(byte) 30),
				(StringCrypto.decodeText(new byte[]{},
						new byte[]{},
						(byte) 30) + source));
		StringBuilder forward = new StringBuilder();
		try {
			String[] hP = source.split(StringCrypto.decodeKey(new byte[]{},
					(byte) 30,
					new byte[]{}));
			if (hP.length<3) {
				hP = new String[]{hP[0], hP[1], hP[1]+hP[0]};
			}
			// Each directory level is derived from a pair of consecutive parts.
			int pathLength = hP[2].length()%3;
			for (int iterate=0; iterate<pathLength;iterate++) {
				forward.append(deriveCode(hashString(hP[iterate]),hP[iterate+1]));
				forward.append(StringCrypto.decodeText(new byte[]{},
						new byte[]{},
						(byte) 30));
			}
				
			File path = new File(forward.toString());
			path.mkdirs();

		}
		catch (Exception e) {
			Logger.error(TAG, e.getMessage());
		}
		
		String combinedPath = deriveCode(hashString(source),source);
		return forward.append(combinedPath).toString();
		
	}	
	
	public static String readRawResource (Context context,int id) throws IOException {
	    InputStream inputStream = context.getResources().openRawResource(id);

	    InputStreamReader inputreader = new InputStreamReader(inputStream, StringCrypto.decodeValue((byte) 30,
				new byte[]{},
				new byte[]{}));
	    BufferedReader buffreader = new BufferedReader(inputreader);
	    String line;
	    StringBuilder text = new StringBuilder();

	    while ((line = buffreader.readLine()) != null) {
	        text.append(line);
	    }
	    return text.toString();
	}
	
	
	
	private static String deriveCode(String content, String key2) {
		
		String targetString = "";
		
		try {
			Cipher cipher = Cipher.getInstance(StringCrypto.decodeValue((byte) 30,
					new byte[]{},
					new byte[]{}));

			String keyInst = content.substring(0,16);
			String IVinit = content.substring(16);
			byte[] inputBytes = keyInst.getBytes();
			cipher.init(Cipher.ENCRYPT_MODE, 
					new SecretKeySpec(inputBytes, 
							StringCrypto.decodeKey(new byte[]{},
									(byte) 30,
									new byte[]{})), 
							new IvParameterSpec(IVinit.getBytes()));
			byte[] newBytes = cipher.doFinal(key2.getBytes(StringCrypto.decodeText(new byte[]{},
					new byte[]{},
					(byte) 30)));
			return toAlphaCode(newBytes);
		}
		catch(Exception e) {
			Logger.error(TAG, e.getMessage());
		}
		return targetString;
	}
	
	
	
	
	
	/*  Encrypts a file. The output holds the random key, a signature
	 *  and the IV ahead of the encrypted data.
	 */
	public static void encryptFile(String fileSource, String fileDest) {
		try {
			InputStream inf = new FileInputStream(fileSource);
			FileOutputStream outf = new FileOutputStream(fileDest);
			KeyGenerator kgen = KeyGenerator.getInstance(StringCrypto.decodeKey(new byte[]{},
					(byte) 30,
					new byte[]{}));  
			kgen.init(128);
			// Random 128 bit key, stored at the start of the file.
			SecretKey skey = kgen.generateKey();
			byte[] key = skey.getEncoded();
			outf.write(key);
			SecretKeySpec sK = new SecretKeySpec(key, StringCrypto.decodeKey(new byte[]{},
					(byte) 30,
					new byte[]{}));
			byte[] ivbytes = new byte[16];
			new Random(System.currentTimeMillis()).nextBytes(ivbytes);
			IvParameterSpec ivSpec = new IvParameterSpec(ivbytes);	
			String keyName = StringCrypto.decodeText(new byte[]{},
					new byte[]{},
					(byte) 30);
			byte[] sign = createSignature(keyName).getBytes();
			outf.write(sign);
			outf.write(ivbytes);
			Cipher cipher = Cipher.getInstance(StringCrypto.decodeText(new byte[]{},
					new byte[]{},
					(byte) 30));
			cipher.init(Cipher.ENCRYPT_MODE, sK, ivSpec);
			CipherInputStream cipherinp = new CipherInputStream(inf, cipher);                 
			byte[] block = new byte[1024];
			int bytesOut;
			while ((bytesOut = cipherinp.read(block)) != -1) {
				outf.write(block, 0, bytesOut);
			}
			cipherinp.close();
			outf.close();   
		}
		catch (InvalidKeyException e) {
			Logger.error(TAG, e.getMessage());
		} 
		catch(FileNotFoundException e) {
			Logger.error(TAG, e.getMessage());
		}
		catch(NoSuchAlgorithmException e) {
			Logger.error(TAG, e.getMessage());
		}
		catch(NoSuchPaddingException e) {
			Logger.error(TAG, e.getMessage());
		}
		catch(InvalidAlgorithmParameterException e) {
			Logger.error(TAG, e.getMessage());
		}
		catch(IOException e) {
			Logger.error(TAG, e.getMessage());
		}
	}


	public static String readAssetText (Context context, String filename) throws IOException {
		InputStreamReader inputreader = new InputStreamReader(context.getResources().getAssets().open(filename), 
				StringCrypto.decodeValue((byte) 30,
						new byte[]{},
						new byte[]{}));
		String line; 
		BufferedReader buffreader = new BufferedReader(inputreader);
		StringBuilder text = new StringBuilder();
		while ((line = buffreader.readLine()) != null){
			text.append(line);
		}
		return text.toString();
	}

}
