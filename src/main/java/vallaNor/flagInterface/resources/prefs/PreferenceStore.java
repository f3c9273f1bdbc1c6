/*
 * Wraps one private Android SharedPreferences file and stores ints, longs, floats, booleans and
 * strings in it, optionally passing keys through XorBase64Codec keyed by the app's package name.
 * Each public call first checks that the store opened and the key is non-empty, then re-reads
 * RemoteConfig.isEncryptEnabled() to pick plain or encoded keys. Writes build an editor and route
 * it through applyEditor, which applies asynchronously or commits synchronously. Reads return the
 * caller's default on any missing precondition, and the three-argument getters can fall back to
 * converting a value stored under a different type.
 */
package vallaNor.flagInterface.resources.prefs;

import crypto.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.support.Logger;

import java.nio.charset.StandardCharsets;

public class PreferenceStore {

    private static final String TAG = StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 0xC6);

    /**
     * Stays null when the constructor gets a null context or empty name, so every method then
     * returns false or its default instead of touching storage.
     */
    private SharedPreferences preferences = null;
    /**
     * Kept only to read the package name, whose bytes are the XOR key for every encoded key and
     * value.
     */
    private Context context;

    /**
     * Opens the file in MODE_PRIVATE; both arguments must be valid or the instance stays unusable
     * without throwing.
     */
    public PreferenceStore(Context context, String name) {
        if (context != null && !TextUtils.isEmpty(name)) {
            this.context = context;
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Central write path: async uses apply(), which queues the write and cannot report failure,
     * while sync uses commit(), which blocks and returns the disk result.
     */
    private boolean applyEditor(SharedPreferences.Editor editor, boolean async) {
        if (async) {
            return apply(editor);
        } else {
            return commitEditor(editor);
        }
    }

    /**
     * Always reports true for a non-null editor because apply() returns nothing.
     */
    private boolean apply(SharedPreferences.Editor editor) {
        if (editor == null) {
            return false;
        }
        editor.apply();
        return true;
    }

    /**
     * Passes commit()'s own boolean back, so only this path can report an actual write failure.
     */
    private boolean commitEditor(SharedPreferences.Editor editor) {
        if (editor == null) {
            return false;
        }
        return editor.commit();
    }

    /**
     * Stores the int under the plain key, or under its encoded form when encryption is on; the
     * value itself is never encoded for numeric types. The return reflects only the null and empty
     * checks, because the result of applyEditor is not passed back.
     */
    public boolean putInt(String strKey, int value, boolean async) {
        if (preferences == null) {
            return false;
        }

        if (TextUtils.isEmpty(strKey)) {
            return false;
        }

        // The flag is read on every call, so a key written while it was on is looked up under a
        // different string if it is later turned off, and vice versa.
        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行加密操作
                return false;
            }
            Logger.debug(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strKey);
            // Reads re-encode the plain key the same way and look it up, so a write and a later
            // read only meet if encoding the same text gives the same output each time.
            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            Logger.debug(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC6, new byte[]{}) + strSEncryKey + StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + value);
            strKey = strSEncryKey; // 加密
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(strKey, value);
        applyEditor(editor, async);
        return true;
    }

    /**
     * Always commits synchronously, so on return the file has been asked to drop every entry,
     * encoded and plain alike.
     */
    public boolean clear() {
        if (preferences == null) {
            return false;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        commitEditor(editor);

        return true;
    }

    public boolean putFloat(String strKey, float fValue) {
        return putFloat(strKey, fValue, false);
    }

    /**
     * Same flow as putInt but without debug logging of the key or value.
     */
    public boolean putFloat(String strKey, float fValue, boolean async) {
        if (preferences == null) {
            return false;
        }

        if (TextUtils.isEmpty(strKey)) {
            return false;
        }

        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行加密操作
                return false;
            }
            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            strKey = strSEncryKey; // 加密
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(strKey, fValue);
        applyEditor(editor, async);

        return true;
    }

    /**
     * Non-robust read: a value stored under another type yields the default rather than a
     * conversion.
     */
    public String getString(String strKey, String strDefVal) {
        return getString(strKey, strDefVal, false);
    }

    public boolean putBoolean(String strKey, boolean bValue) {
        return putBoolean(strKey, bValue, false);
    }

    /**
     * No type-robust variant exists for longs, so a mismatched stored type is not caught here.
     */
    public long getLong(String strKey, long lDefVal) {
        if (preferences == null) {
            return lDefVal;
        }

        if (TextUtils.isEmpty(strKey)) {
            return lDefVal;
        }

        long lVal;

        // The package name is turned into bytes with ISO-8859-1 on this path, while every other
        // method uses UTF-8.
        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行解密操作
                return lDefVal;
            }
            Logger.debug(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strKey);
            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.ISO_8859_1))
                    , StandardCharsets.UTF_8);
            lVal = preferences.getLong(strSEncryKey, lDefVal);
            Logger.debug(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC6, new byte[]{}) + strSEncryKey + StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + lVal);
            return lVal;
        } else {
            return preferences.getLong(strKey, lDefVal);
        }
    }

    public float getFloat(String strKey, float fDefVal) {
        return getFloat(strKey, fDefVal, false);
    }

    public boolean putString(String strKey, String strVal) {
        return putString(strKey, strVal, false);
    }

    /**
     * With bTypeRobust set, a non-int value under the key is converted instead of discarded: "42"
     * gives 42, a Float 3.7f truncates to 3, Boolean true gives 1. A Long or Set stored there, or
     * an unparsable string, still yields defVal.
     */
    public int getInt(String strKey, int defVal, boolean bTypeRobust) {
        if (preferences == null) {
            return defVal;
        }

        if (TextUtils.isEmpty(strKey)) {
            return defVal;
        }

        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行解密操作
                return defVal;
            }
            Logger.debug(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strKey);
            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            strKey = strSEncryKey; // 加密
            Logger.debug(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 0xC6) + strKey);
        }

        // SharedPreferences.getInt throws ClassCastException when the stored value has another
        // type, which is what sends control to the fallback below.
        try {
            return preferences.getInt(strKey, defVal);
        } catch (Exception e) {
            if (!bTypeRobust) {
                return defVal;
            } else {
                try {
                    Object obj = preferences.getAll().get(strKey);
                    // getAll() exposes the raw stored object so its actual type can be tested; a
                    // missing key gives null, which matches no branch and falls to defVal.
                    if (obj instanceof String) {
                        return Integer.parseInt(obj.toString());
                    } else if (obj instanceof Float) {
                        return ((Float) obj).intValue();
                    } else if (obj instanceof Boolean) {
                        return ((Boolean) obj) ? 1 : 0;
                    }
                } catch (Exception ex) {
                    Logger.error(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}), ex);
                }
            }
        }

        return defVal;
    }

    /**
     * Mirrors getInt for floats: "2.5" parses to 2.5f, Integer 5 becomes 5.0f, Boolean true
     * becomes 1.0f and false 0.
     */
    public float getFloat(String strKey, float fDefVal, boolean bTypeRobust) {
        if (preferences == null) {
            return fDefVal;
        }

        if (TextUtils.isEmpty(strKey)) {
            return fDefVal;
        }

        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行解密操作
                return fDefVal;
            }
            Logger.debug(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strKey);
            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            strKey = strSEncryKey; // 加密
            Logger.debug(TAG, StringDecoder.decodeThird(new byte[]{}, new byte[]{}, (byte) 0xC6) + strKey);
        }

        // A Long stored under the key is not among the handled types, so it returns fDefVal even
        // in robust mode.
        try {
            return preferences.getFloat(strKey, fDefVal);
        } catch (Exception ex) {
            if (!bTypeRobust) {
                return fDefVal;
            } else {
                try {
                    Object obj = preferences.getAll().get(strKey);
                    if (obj instanceof String) {
                        return Float.parseFloat(obj.toString());
                    } else if (obj instanceof Integer) {
                        return (Float) ((Integer) obj).floatValue();
                    } else if (obj instanceof Boolean) {
                        return ((Boolean) obj) ? 1.0f : 0;
                    }
                } catch (Exception e) {
                    Logger.error(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}), e);
                }
            }
        }
        return fDefVal;
    }

    /**
     * Unlike the other getters, the value itself is also XOR-decoded when encryption is on,
     * because putString encodes the value as well as the key.
     */
    public String getString(String strKey, String strDefVal, boolean bTypeRobust) {
        if (preferences == null) {
            return strDefVal;
        }

        if (TextUtils.isEmpty(strKey)) {
            return strDefVal;
        }

        // 正常读取失败时跳出，进入按原始类型兜底读取
        readFailed:
        {
            // The labelled block lets either failure point jump straight to the type-robust
            // fallback below instead of returning early.
            String strSEncryKey;
            try {
                // In plain mode a ClassCastException from getString is caught below and breaks out
                // to the fallback.
                if (!RemoteConfig.isEncryptEnabled())
                    return preferences.getString(strKey, strDefVal);

                if (context == null) // 无法进行解密操作
                    return strDefVal;
                Logger.debug(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strKey);
                strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                        , StandardCharsets.UTF_8);
            } catch (Exception e) {
                // Reached if key encoding throws; strKey is still the plain key at this point.
                break readFailed;
            }
            try {
                Logger.debug(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC6, new byte[]{}) + strSEncryKey);
                // Checking presence first keeps a missing entry from being fed into decodeXor;
                // strDefVal is returned as-is, never decoded.
                if (!preferences.contains(strSEncryKey))
                    return strDefVal;
                String strValue = preferences.getString(strSEncryKey, strDefVal);
                // The stored text is the codec's encoded output, so it is decoded with the same
                // package-name bytes used when putString wrote it.
                String strDecyVal = new String(XorBase64Codec.decodeXor(strValue.getBytes(StandardCharsets.UTF_8), context.getPackageName().getBytes(StandardCharsets.UTF_8)));
                Logger.debug(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC6, new byte[]{}) + strDecyVal);
                return strDecyVal;
            } catch (Exception e) {
                // Any failure reading or decoding the value, such as a non-string stored type,
                // continues to the fallback with strKey set to the encoded key.
                strKey = strSEncryKey;
            }
        }

        // Without bTypeRobust every read failure ends with the caller's default.
        if (!bTypeRobust) {
            return strDefVal;
        }
        try {
            if (RemoteConfig.isEncryptEnabled()) {
                if (context == null) // 无法进行解密操作
                    return strDefVal;
                Logger.error(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strKey);
                String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                        , StandardCharsets.UTF_8);
                Logger.debug(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strSEncryKey);

                // obj.toString() turns any stored type into text, e.g. an Integer 7 becomes "7"; a
                // null entry throws, is caught below and yields strDefVal.
                Object obj = preferences.getAll().get(strSEncryKey);
                String strValue = obj.toString();
                String strDecyVal = new String(XorBase64Codec.decodeXor(strValue.getBytes(StandardCharsets.UTF_8), context.getPackageName().getBytes(StandardCharsets.UTF_8)));
                Logger.debug(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC6, new byte[]{}) + strSEncryKey);
                return strDecyVal;
            } else {
                // Plain mode returns the raw toString() of whatever is stored, so a Boolean true
                // reads back as "true".
                Object obj = preferences.getAll().get(strKey);
                return obj.toString();
            }
        } catch (Exception ex) {
            Logger.error(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}), ex);
        }
        return strDefVal;
    }

    /**
     * Robust conversions: the string "true" in any case gives true and any other string false; an
     * Integer or Float is true when non-zero, so 0 gives false and 3 gives true.
     */
    public boolean getBoolean(String strKey, boolean defVal, boolean bTypeRobust) {
        if (preferences == null) {
            return defVal;
        }

        if (TextUtils.isEmpty(strKey)) {
            return defVal;
        }

        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行解密操作
                return defVal;
            }
            Logger.debug(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strKey);
            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            Logger.debug(TAG, StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strSEncryKey);

            strKey = strSEncryKey; // 加密
        }

        try {
            return preferences.getBoolean(strKey, defVal);
        } catch (Exception e) {
            // This fallback has no inner try, unlike getInt and getFloat, so its conversions run
            // unguarded.
            if (!bTypeRobust) {
                return defVal;
            } else {
                Object obj = preferences.getAll().get(strKey);
                if (obj instanceof String) {
                    return Boolean.parseBoolean(obj.toString());
                } else if (obj instanceof Integer) {
                    return ((int) obj) != 0;
                } else if (obj instanceof Float) {
                    return ((float) obj) != 0.0f;
                }
            }
        }

        return defVal;
    }

    public boolean putLong(String strKey, long lValue) {
        return putLong(strKey, lValue, false);
    }

    /**
     * Unlike the put methods, no empty-key check is made; the key is encoded the same way so the
     * entry written in encrypted mode is the one removed.
     */
    public boolean remove(String strKey, boolean bAsync) {
        if (preferences == null) {
            return false;
        }
        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行加密操作
                return false;
            }
            strKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8); // 加密
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(strKey);
        applyEditor(editor, bAsync);
        return true;
    }

    public boolean remove(String strKey) {
        return remove(strKey, false);
    }

    public boolean getBoolean(String strKey, boolean lDefVal) {
        return getBoolean(strKey, lDefVal, false);
    }

    /**
     * In encrypted mode both key and value are encoded, which is why getString must decode the
     * value on read.
     */
    public boolean putString(String strKey, String strVal, boolean async) {
        if (preferences == null) {
            return false;
        }

        if (TextUtils.isEmpty(strKey)) {
            return false;
        }

        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行加密操作
                return false;
            }
            Logger.debug(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC6, new byte[]{}) + strKey + StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + strVal);

            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            strKey = strSEncryKey; // 加密
            // The encoded value is stored as a UTF-8 string so it round-trips through
            // SharedPreferences as text.
            String strDecyVal = new String(XorBase64Codec.encodeXor(strVal, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            strVal = strDecyVal; // 加密
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(strKey, strVal);
        applyEditor(editor, async);
        return true;
    }

    public int getInt(String strKey, int defVal) {
        return getInt(strKey, defVal, false);
    }

    /**
     * Same key handling as putInt; the boolean is stored unencoded.
     */
    public boolean putBoolean(String strKey, boolean bValue, boolean async) {
        if (preferences == null) {
            return false;
        }

        if (TextUtils.isEmpty(strKey)) {
            return false;
        }

        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行加密操作
                return false;
            }
            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            Logger.debug(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC6, new byte[]{}) + strSEncryKey + StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + bValue);
            strKey = strSEncryKey; // 加密
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(strKey, bValue);
        applyEditor(editor, async);
        return true;
    }

    /**
     * Writes the long under the key encoded with UTF-8 package-name bytes.
     */
    public boolean putLong(String strKey, long lValue, boolean async) {
        if (preferences == null) {
            return false;
        }

        if (TextUtils.isEmpty(strKey)) {
            return false;
        }

        if (RemoteConfig.isEncryptEnabled()) {
            if (context == null) { // 无法进行加密操作
                return false;
            }
            String strSEncryKey = new String(XorBase64Codec.encodeXor(strKey, context.getPackageName().getBytes(StandardCharsets.UTF_8))
                    , StandardCharsets.UTF_8);
            Logger.debug(TAG, StringDecoder.decodeSecond(new byte[]{}, (byte) 0xC6, new byte[]{}) + strSEncryKey + StringDecoder.decodeFirst((byte) 0xC6, new byte[]{}, new byte[]{}) + lValue);
            strKey = strSEncryKey; // 加密
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(strKey, lValue);
        applyEditor(editor, async);
        return true;
    }

    /**
     * Defaults to a synchronous commit, so the write has been attempted on disk before returning.
     */
    public boolean putInt(String strKey, int value) {
        return putInt(strKey, value, false);
    }
}
