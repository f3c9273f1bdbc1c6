/*
 * Static string helpers: parsing with fallbacks, blank checks, whole-string regex matches, hex
 * conversion, a hashed short code and readable byte sizes. The two patterns are compiled once in
 * the static initializer, and both match methods reject blank input before using them. The parse
 * helpers catch every exception and return 0 or false instead.
 */
package vallaNor.flagInterface.core.support;

import crypto.StringDecoder;

import android.text.TextUtils;

import vallaNor.flagInterface.ndm4vltwta.asynctask.DiskBitmapCache;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Helper class for Strings and Character Sequences
 *
 */
public class StringHelper {

    private static final String TAG = "";
    /**
     * Compiled once when the class loads; Pattern instances can be shared across threads.
     */
    private static final Pattern PRIMARY_PATTERN;
    private static final Pattern SECONDARY_PATTERN;

    static {
        PRIMARY_PATTERN = Pattern.compile(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -106));
        SECONDARY_PATTERN = Pattern.compile(StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -106));
    }

    /**
     * Checks if a given String is contained in a list of Strings
     *
     * @param list A list of Strings.
     * @param str The String to find.
     * @return true if String str is in the list, false otherwise.
     */
    public static boolean containsString(List<String> list, String str) {
        // A null list logs a warning and returns false instead of throwing.
        if (list == null) {
            Logger.warn(TAG, StringDecoder.decryptWithKey((byte) -106, new byte[]{}, new byte[]{}));
            return false;
        }

        for (int i = 0; i < list.size(); i++) {
            String strFromList = list.get(i);
            // equals is called on the list element, so a null element throws, while a null str
            // simply never matches.
            if (strFromList.equals(str)) {
                return true;
            }
        }

        return false;
    }

    public static long parseLongOrZero(String stringToParse) {
        long result = 0;
        try {
            // Null, empty, "12a" and out-of-range input such as "9223372036854775808" all give 0,
            // so a 0 result cannot be told apart from a failed parse.
            result = Long.parseLong(stringToParse);
        } catch (Exception e) {
            // Do nothing. Return 0 as default
        }
        return result;
    }

    public static boolean parseBooleanOrFalse(String stringToParse) {
        boolean result = false;
        try {
            // parseBoolean returns true only for "true" in any case; null and every other string
            // give false.
            result = Boolean.parseBoolean(stringToParse);
        } catch (Exception e) {
        }
        return result;
    }

    public static boolean matchesSecondaryPattern(CharSequence s) {
        if (StringHelper.isBlank(s)) return false;

        // matches() needs the whole sequence to fit the pattern, not just a substring.
        return SECONDARY_PATTERN.matcher(s).matches();
    }

    public static boolean isInteger(String stringToParse) {
        try {
            // A leading '+' is accepted, but surrounding spaces or values past the int range, such
            // as "2147483648", return false.
            Integer.parseInt(stringToParse);
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    public static boolean matchesPrimaryPattern(CharSequence s) {
        if (StringHelper.isBlank(s)) return false;

        return PRIMARY_PATTERN.matcher(s).matches();
    }

    public static double parseDoubleOrZero(String stringToParse) {
        double result = 0;
        try {
            // parseDouble trims whitespace and accepts forms like "1e3" and "NaN"; null is caught
            // and gives 0.
            result = Double.parseDouble(stringToParse);
        } catch (Exception e) {
            // return 0 as default
        }
        return result;
    }

    public static int parseIntOrZero(String stringToParse) {
        int result = 0;
        try {
            result = Integer.parseInt(stringToParse);
        } catch (Exception e) {
            // return 0 as default
        }
        return result;
    }

    public static boolean isBlank(CharSequence s) {
        if (TextUtils.isEmpty(s)) return true;

        int length = s.length();

        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);

            // Only these four characters count as blank, so a form feed or non-breaking space
            // makes the sequence non-blank.
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }

        return true;
    }

    public static final String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte item : bytes) {
            // The mask maps a signed byte to 0..255, so -1 becomes 255 and is written as "ff".
            int i = item & 0xFF;
            // Values below 0x10 yield a single hex digit, so a string from StringDecoder is
            // appended first.
            if (i < 0x10) {
                sb.append(StringDecoder.decryptWithKey((byte) -106, new byte[]{}, new byte[]{}));
            }
            sb.append(Integer.toHexString(i));
        }
        return sb.toString().toUpperCase(Locale.getDefault());
    }

    public static String toShortCode(String personalCode) {
        // The input is trimmed before hashing; a null input throws.
        byte[] cp = DiskBitmapCache.md5Hex(personalCode.trim()).getBytes();
        StringBuffer randStr = new StringBuffer();
        int sum = 0;
        for (int i = 0; i < cp.length; i++) {
            int ascii = cp[i] & 0xFF;
            // Each character code maps to 65..122; for example '0' (48) gives 113 'q' and 'a' (97)
            // gives 104 'h'. The sum uses this value before any remapping.
            char index = (char) ((ascii % 58) + 65);
            sum += index;
            if (index > 90 && index < 97) {
                // Codes 91..96 fall between the letter ranges and are remapped into lower case; 91
                // gives 91 % 26 + 97 = 110 'n'.
                index = (char) ((index % 26) + 97);
            }
            randStr.append(index);
        }

        String rs = randStr.toString();
        // A code longer than 15 characters is cut to (sum % 12) + 4 characters, so the result has
        // 4 to 15 characters.
        if (rs.length() > 15) return rs.substring(0, (sum % 12) + 4);
        return rs;
    }

    public static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len/2];
        for (int i = 0; i < len; i+=2) {
            // Each pair of characters forms one byte; for example "1F" gives (1 << 4) + 15 = 31.
            // The input must have an even length, or charAt(i+1) throws on the last character.
            data[i/2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    public static String formatSize(long size) {
        String pattern;
        String hrSize = null;

        // The thresholds are 1024, 1024² and 1024³. Negative sizes take this first branch.
        if (size < 1024)
            hrSize = size + StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -106);
        else if (size < 1048576) {
            // For example, 1536 gives 1.5. The formatting uses Locale.US, so the decimal separator
            // is always a dot.
            double b = size/1024.0;
            pattern = StringDecoder.decryptWithKey((byte) -106, new byte[]{}, new byte[]{});
            hrSize = String.format(Locale.US, pattern, b);
        } else if (size < 1073741824) {
            double b = size/1048576.0;
            pattern = StringDecoder.decryptWithKey((byte) -106, new byte[]{}, new byte[]{});
            hrSize = String.format(Locale.US, pattern, b);
        }
        else {
            double b = size/1073741824.0;
            pattern = StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -106);
            hrSize = String.format(Locale.US, pattern, b);
        }

        return hrSize;
    }
}
