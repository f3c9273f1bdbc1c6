/*
 * Identifies a file's type from its first five bytes. detectType turns those bytes into lowercase
 * hex and looks for a prefix match in a static table of hex keys mapped to type names. It returns
 * the matched name, or null when nothing matches or reading fails. isPrimarySignature and
 * isAlternateSignature each take the first five bytes of a caller's array and compare their hex,
 * ignoring case, against two fixed strings. The table is filled once during class initialization,
 * so every public method sees it complete.
 */
package vallaNor.flagInterface.core.support;

import crypto.Crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SignatureDetector {
    /**
     * Shared tag passed to every Logger call in this class, so all of its debug and error output
     * can be grouped together.
     */
    private static final String TAG = Crypto.decryptA((byte)-111, new byte[]{}, new byte[]{});
    
    // Hex header prefixes mapped to their file types
    private static final Map<String, String> signatureMap = new HashMap<>();

    static {
        // Runs once when the class is initialized, before any static method can run, so detectType
        // never iterates a partly filled map.
        populateSignatureMap();
    }
    
    /**
     * Adds each hex-prefix key with its type name. Because this is a HashMap, a later put whose
     * key equals an earlier one replaces that value rather than adding an entry. Key case does not
     * matter for detectType, which lowercases both sides before comparing.
     */
    private static void populateSignatureMap() {
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));

        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));

        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));

        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));

        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));

        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));

        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}), Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
        signatureMap.put(Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}), Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)));
        signatureMap.put(Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)), Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}));
    }

    /**
     * Uses at most the first five bytes, so the compared hex is at most ten characters. A null
     * array throws on the length check. An empty array makes toHexString return null; the debug
     * line then shows "null", and both equalsIgnoreCase calls return false, so the result is
     * false.
     */
    public static boolean isPrimarySignature(byte[] signatureBytes) {
        String signatureHex = toHexString(signatureBytes.length > 5 ? Arrays.copyOf(signatureBytes, 5) : signatureBytes);
		Logger.debug(TAG, Crypto.decryptA((byte)-111, new byte[]{}, new byte[]{}) + signatureHex);
        // True if the hex equals either fixed string, ignoring case. Because the input is cut to
        // five bytes first, a fixed string longer than ten hex characters can never match.
        return Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)).equalsIgnoreCase(signatureHex) 
            || Crypto.decryptA((byte) (-111), new byte[]{}, new byte[]{}).equalsIgnoreCase(signatureHex);
    }
    
    /**
     * Builds lowercase hex with exactly two characters per byte. Returns null instead of an empty
     * string for null or zero-length input, and callers must allow for that.
     */
    private static String toHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        if (!(bytes == null || bytes.length <= 0)) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF maps the signed byte to 0..255, so byte -1 becomes 255 and
                // prints as "ff" rather than "ffffffff".
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                // Integer.toHexString drops leading zeros. For example, byte 0x0A gives "a", which
                // is padded here to "0a" so each byte keeps two positions.
                if (hex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(hex);
            }
        } else {
            return null;
        }
        return hexString.toString();
    }
    
    /**
     * Works like isPrimarySignature: the input is truncated to five bytes, a debug line is logged,
     * and the hex is compared ignoring case against a different pair of fixed strings. Empty input
     * gives false, and null input throws.
     */
    public static boolean isAlternateSignature(byte[] signatureBytes) {
		String signatureHex = toHexString(signatureBytes.length > 5?Arrays.copyOf(signatureBytes, 5):signatureBytes);
		Logger.debug(TAG, Crypto.decryptC(new byte[]{}, new byte[]{}, (byte)-111) + signatureHex);
        return Crypto.decryptC(new byte[]{}, new byte[]{}, (byte) (-111)).equalsIgnoreCase(signatureHex)
            || Crypto.decryptB(new byte[]{}, (byte) (-111), new byte[]{}).equalsIgnoreCase(signatureHex);
        }
    
    /**
     * Opens the file, reads its header, and returns the value of the first table entry whose key
     * and the header hex share a prefix. Returns null if no entry matches or if opening or reading
     * fails.
     */
    public static String detectType(File file) {
        String detectedType = null;
        FileInputStream fis = null;
        
        try {
            fis = new FileInputStream(file);
            
            // Read the first 5 bytes of the file
            byte[] header = new byte[5];
            // A single read may return fewer than five bytes, for example on a two-byte file.
            // Unfilled slots keep their initial zero, so the hex is always ten characters and ends
            // in "00" pairs for those slots.
            fis.read(header, 0, 5);
            
            // Never null here, because header always has length five.
            String headerHex = toHexString(header);
            
            // Check against known signatures
            for (Map.Entry<String, String> entry : signatureMap.entrySet()) {
                // Matches in either direction. A short key such as "abcd" matches header
                // "abcd123456" because the header starts with the key. A long key such as
                // "abcdef0123ff" matches header "abcdef0123" because the key starts with the
                // header.
                if (entry.getKey().toLowerCase().startsWith(headerHex.toLowerCase()) ||
                    headerHex.toLowerCase().startsWith(entry.getKey().toLowerCase())) {
                    // HashMap iteration order is unspecified, so if several keys match, which type
                    // is returned depends on that order, not on insertion order.
                    detectedType = entry.getValue();
                    break;
                }
            }
            
            PrintStream out = System.out;
        	// Writes the header hex and the result to standard output, not the Logger. When
        	// nothing matched, the printed type is "null".
        	out.println(Crypto.decryptA((byte)-111, new byte[]{-68,126,90,7,-44,-80,119,-60,113,96}, new byte[]{}) + headerHex + Crypto.decryptB(new byte[]{-67,-89,34,77,-32,92,-117,-15,51,43,60,-24,-47,118,95,-125,-3,-19}, (byte)-111, new byte[]{}) + detectedType);
            // Closing here and again in finally is harmless, since a second close on a
            // FileInputStream has no effect.
            fis.close();
            
        } catch (FileNotFoundException e) {
            // A missing or unopenable file is logged, and detectedType stays null.
            Logger.error(TAG, e.getMessage());
        } catch (IOException e) {
            Logger.error(TAG, e.getMessage());
        } finally {
            // Runs on both the success and exception paths, so the stream is released even when
            // the read throws.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
            	Logger.error(TAG, e.getMessage());
            }
        }
        
        // Null means no key matched or an I/O error was logged. Callers must handle null rather
        // than expect a default type.
        return detectedType;
    }
    
}
