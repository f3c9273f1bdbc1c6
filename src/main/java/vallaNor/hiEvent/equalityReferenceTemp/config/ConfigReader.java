/*
 * Typed configuration lookups built on one string chain. Each numbered accessor derives its key
 * through StringCrypto and passes it to getInt, getBoolean or getFloat. Those go through
 * getStringWithContext: the JSON object from diDefi.getConfig() first, then
 * stringPatt.resolveValue (with a Context when one is given), then the supplied default. A
 * separate static ConcurrentHashMap, filled only through cacheValue, backs the getCached* methods,
 * which fall back to stringPatt.leveBusiness or a given default and never consult the remote JSON.
 * Missing values and parse failures are logged under TAG and the default is returned instead of
 * throwing.
 */
package vallaNor.hiEvent.equalityReferenceTemp.config;

import crypto.StringCrypto;

import android.content.Context;
import android.text.TextUtils;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.hiEvent.equalityReferenceTemp.taskCustom.diDefi;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ConfigReader {
    /**
     * Tag passed to every Logger call in this class, so the lookup, miss and parse-error lines
     * from one call can be grouped in the log.
     */
    private static final String TAG = StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64);
    // Values put at runtime; consulted by the cached lookups before any other source
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    /**
     * Like the other getIntOptionN methods, this returns the parsed value from the
     * remote-then-local chain, or 240 when that chain yields an empty value or text
     * Integer.parseInt rejects (for example "240.0" or " 240").
     */
    public static int getIntOption1() {
        return getInt(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 240);
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case. A stored "1", "yes" or "on"
     * therefore gives false here, not the default true; the default applies only when no source
     * has a non-empty value.
     */
    public static boolean isFeature1Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), true);
    }

    /**
     * Returns -1.0f when nothing is configured or the text does not parse as a float. A configured
     * "0" is returned as 0.0f, not as the default.
     */
    public static float getFloatOption1() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), -1.0f);
    }

    public static int getIntOption2() {
        return getInt(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 1);
    }

    public static float getFloatOption2() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 0.0f);
    }

    public static boolean isFeature2Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature3Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static int getIntOption3() {
        return getInt(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 50);
    }

    public static boolean isFeature4Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature5Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature6Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static int getIntOption4() {
        return getInt(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 3);
    }

    public static float getFloatOption3() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean isFeature7Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFeature8Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature9Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static float getFloatOption4() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 50.0f);
    }

    public static float getFloatOption5() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 140.0f);
    }

    public static boolean isFeature10Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), true);
    }

    public static boolean isFeature11Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static float getFloatOption6() {
        return getFloat(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 30.0f);
    }

    public static boolean isFeature12Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature13Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature14Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature15Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static int getIntOption5() {
        return getInt(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 2);
    }

    public static boolean isFeature16Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static int getIntOption6() {
        return getInt(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 230);
    }

    public static float getFloatOption7() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 1.1f);
    }

    public static boolean isLocalOrRemoteFlagTrue() {
        // Reads only the remote JSON here; the empty default makes an absent key fall through to
        // the local lookup on the next line.
        String value = getConfigString(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), "");
        if (TextUtils.isEmpty(value)) {
            // The local lookup runs without a Context, so it is the same resolveValue overload
            // getStringWithContext uses when its context is null.
            value = stringPatt.resolveValue(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}));
        }
        // Boolean.parseBoolean returns false for null as well as for any text other than "true",
        // so a key missing from both sources yields false.
        return Boolean.parseBoolean(value);
    }

    public static float getFloatOption8() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 1.1f);
    }

    public static boolean isFeature17Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature18Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFeature19Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static float getFloatOption9() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 300.0f);
    }

    public static boolean isModeDifferent() {
        // Same remote-then-local resolution as isModeMatching, but without going through
        // getStringWithContext and its default.
        String value = getConfigString(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(value)) {
            value = stringPatt.resolveValue(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}));
        }
        // equals is called on the constant, so a null from resolveValue compares unequal and the
        // method returns true instead of throwing.
        return !StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64).equals(value);
    }

    public static boolean isFeature20Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isFeature21Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static int getIntOption7() {
        return getInt(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 50);
    }

    public static float getFloatOption10() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 1.0f);
    }

    public static boolean isFeature22Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), true);
    }

    public static float getFloatOption11() {
        return getFloat(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 5.0f);
    }

    public static int getIntOption8() {
        return getInt(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 70);
    }

    public static float getFloatOption12() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 0.05f);
    }

    public static float getFloatOption13() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 0.9f);
    }

    public static boolean isFeature23Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature24Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static int getIntOption9() {
        return getInt(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 0);
    }

    public static int getIntOption10() {
        return getInt(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 3);
    }

    public static boolean isFeature25Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature26Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static int getIntOption11() {
        return getInt(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 20);
    }

    public static float getFloatOption14() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 300.0f);
    }

    public static boolean isFeature27Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature28Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature29Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static float getFloatOption15() {
        return getFloat(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 1.3f);
    }

    public static boolean isFeature30Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), true);
    }

    public static float getFloatOption16() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 30.0f);
    }

    public static boolean isFeature31Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), true);
    }

    public static int getIntOption12() {
        return getInt(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 30);
    }

    public static boolean isFeature32Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static int getIntOption13() {
        return getInt(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 1);
    }

    /**
     * Seconds come from the runtime cache (filled by cacheValue), not from the remote JSON, with a
     * StringCrypto-derived string as the default when the key was never cached. For example, a
     * cached "5" gives 5000 ms.
     */
    public static long getCachedIntervalMillis() {
        long seconds;
        try {
            // Integer.parseInt throws NumberFormatException for null and for non-integer text, so
            // both an absent default and a value such as "1.5" land in the catch below.
            seconds = Integer.parseInt(getCachedOrDefault(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{})));
        } catch (NumberFormatException e) {
            Logger.error(TAG, StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}));
            // Fallback of 2 seconds, so any unparseable cached value yields 2000 ms.
            seconds = 2;
        }
        // seconds is a long, so the product is computed in long arithmetic; Integer.MAX_VALUE
        // seconds becomes 2147483647000 ms without wrapping.
        long millis = seconds * 1000;
        Logger.debug(TAG, StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + millis);
        return millis;
    }

    public static float getFloatOption17() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean isFeature33Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature34Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature35Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static String getStringOrBuiltInDefault() {
        // The built-in value is used only when neither the remote nor the local source has
        // non-empty text.
        String builtIn = StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{});
        // getStringNoDefault returns "" when both sources are empty, and that "" selects the
        // built-in value on the next line.
        String value = getStringNoDefault(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(value) ? value : builtIn;
    }

    public static boolean isFeature36Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature37Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature38Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature39Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static int getIntOption14() {
        return getInt(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 10);
    }

    public static int getIntOption15() {
        return getInt(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 50);
    }

    public static boolean isFeature40Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), true);
    }

    public static boolean isFeature41Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature42Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isFeature43Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature44Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature45Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), true);
    }

    public static boolean isFeature46Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isModeMatching() {
        String value = getConfigString(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(value)) {
            value = stringPatt.resolveValue(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}));
        }
        // Compares the resolved value with a StringCrypto constant. A null or different value
        // gives false, which is the opposite of isModeDifferent's result for the same input.
        return StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64).equals(value);
    }

    public static boolean isFeature47Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static int getIntOption16() {
        return getInt(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 10);
    }

    public static float getFloatOption18() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 2.0f);
    }

    public static boolean isFeature48Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature49Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature50Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature51Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static float getFloatOption19() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 1.0f);
    }

    public static int getIntOption17() {
        return getInt(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 1);
    }

    public static boolean isFeature52Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static int getIntOption18() {
        return getInt(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 1);
    }

    public static boolean isFeature53Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature54Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature55Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature56Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), true);
    }

    public static boolean isFeature57Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature58Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature59Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static float getFloatOption20() {
        return getFloat(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 0.5f);
    }

    public static boolean isFeature60Enabled() {
        return getBoolean(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), false);
    }

    public static boolean isFeature61Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFeature62Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static boolean isFeature63Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static float getFloatOption21() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 0.4f);
    }

    public static boolean isFeature64Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static int getIntOption19() {
        return getInt(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 2);
    }

    public static boolean isFeature65Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static double getDoubleOption1() {
        // The value is parsed as a float and then widened to double, so float precision is kept. A
        // configured "0.1" comes back as 0.10000000149011612, not 0.1; the default 2.5f widens
        // exactly to 2.5.
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 2.5f);
    }

    public static float getFloatOption22() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 5.0f);
    }

    public static boolean isFeature66Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static float getFloatOption23() {
        return getFloat(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 100.0f);
    }

    public static boolean isFeature67Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static float getFloatOption24() {
        return getFloat(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), -0.5f);
    }

    public static int getIntOption20() {
        return getInt(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 2);
    }

    public static float getFloatOption25() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 3.0f);
    }

    public static boolean isFeature68Enabled() {
        return getBoolean(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), false);
    }

    public static int getInt(String key, int defaultValue) {
        // A null context makes the local step use resolveValue(key) without a Context.
        return getIntWithContext(key, defaultValue, null);
    }

    /**
     * Both branches end in getStringWithContext with an empty default, so an absent value reaches
     * the parse step as "". The TextUtils.isEmpty check then returns defaultValue without trying
     * to parse.
     */
    public static int getIntWithContext(String key, int defaultValue, Context context) {
        String value;
        if (context == null) {
            value = getStringWithContext(key, null, "");
        } else {
            value = getStringFromContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // Text outside the int range, such as "3000000000", or with a decimal point, such
                // as "12.5", throws and is caught below, and the default is returned.
                return Integer.parseInt(value);
            }
        } catch (Exception e) {
            // The exception message is logged on its own and again with the key, so the failing
            // key can be found in the log.
            Logger.error(TAG, e.getMessage());
            Logger.error(TAG, StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + key + StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Resolves an int from the remote JSON first and consults the local store only when that
     * result is zero or negative. If the remote text is not numeric, the exception skips the local
     * step and 0 is returned.
     */
    public static int getIntWithFallback() {
        int value = 0;
        try {
            // The default passed to getConfigString is also a StringCrypto string, and it is
            // parsed when the key is absent remotely.
            value = Integer.parseInt(getConfigString(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{})));
            // Example: remote "0" with local "7" gives 7. Remote "-3" with an empty local value
            // keeps -3, because value is replaced only when the local text is non-empty.
            if (value <= 0) {
                String localValue = stringPatt.resolveValue(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}));
                if (!TextUtils.isEmpty(localValue)) {
                    value = Integer.parseInt(localValue);
                }
            }
        } catch (NumberFormatException e) {
            // A non-numeric local value also lands here, and value keeps whatever the remote parse
            // produced, for example -3.
            Logger.error(TAG, StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // Passes a null context so the local step uses resolveValue(key) without a Context.
        return getBooleanWithContext(key, defaultValue, null);
    }

    public static boolean getBooleanWithContext(String key, boolean defaultValue, Context context) {
        // Chooses between the context and no-context local lookups in one expression. Either way
        // the value is "" when both sources are empty.
        String value = context == null ? getStringWithContext(key, null, "") : getStringFromContext(key, context);
        try {
            if (!TextUtils.isEmpty(value)) {
                // Any non-empty text other than "true" yields false rather than defaultValue, so a
                // default of true can be turned off by any other stored word.
                return Boolean.parseBoolean(value);
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            Logger.error(TAG, StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + key + StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + e.getMessage());
        }
        return defaultValue;
    }

    public static long getIntervalMillis() {
        // getInt returns an int, and the L suffix forces long multiplication. The default of 1
        // gives 1000 ms, and 3000000 seconds gives 3000000000 ms without overflow.
        long millis = getInt(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 1) * 1000L;
        Logger.debug(TAG, StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}) + millis);
        return millis;
    }

    public static float getFloat(String key, float defaultValue) {
        // Passes a null context so the local step uses resolveValue(key) without a Context.
        return getFloatWithContext(key, defaultValue, null);
    }

    /**
     * Float.parseFloat trims surrounding whitespace and accepts forms such as "1e3" (1000.0f),
     * "NaN" and "Infinity", so these come back as values rather than the default. Integer.parseInt
     * in getIntWithContext rejects " 5", while this method accepts it.
     */
    public static float getFloatWithContext(String key, float defaultValue, Context context) {
        String value;
        if (context == null) {
            value = getStringWithContext(key, null, "");
        } else {
            value = getStringFromContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(value)) {
                // An empty value skips parsing, so defaultValue is returned without an error being
                // logged.
                return Float.parseFloat(value);
            }
        } catch (Exception e) {
            // Only the keyed message is logged here, not the bare exception message as in the int
            // and boolean variants.
            Logger.error(TAG, StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + key + StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Returns the remote JSON value only when the config object exists and contains the key.
     * JSONObject.getString coerces non-string JSON values to text, so a JSON number 240 is
     * returned as "240".
     */
    public static String getConfigString(String key, String defaultValue) {
        try {
            JSONObject config = diDefi.getConfig();
            // The null check covers diDefi.getConfig() returning nothing, for example before any
            // remote config is available; the default is then returned after the info log.
            if (config != null && config.has(key)) {
                return diDefi.getConfig().getString(key);
            }
            // Logged at info level, not error, because a key missing remotely is the normal path
            // to the local lookup.
            Logger.info(TAG, StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}) + key);
        } catch (Exception e) {
            // Any exception, including one thrown by getConfig or getString, is logged and
            // converted into defaultValue, so callers never see a throw from this lookup.
            Logger.error(TAG, e.getMessage());
            Logger.error(TAG, StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + e.getMessage());
        }
        return defaultValue;
    }

    public static String getStringFromContext(String key, Context context) {
        // Uses an empty default, which getIntWithContext, getBooleanWithContext and
        // getFloatWithContext treat as not set.
        return getStringWithContext(key, context, "");
    }

    public static String getStringNoDefault(String key) {
        // Equivalent to getStringOrDefault(key, ""), with no Context for the local step.
        return getStringWithContext(key, null, "");
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return getStringWithContext(key, null, defaultValue);
    }

    // Remote config value first, then the locally stored one, then the default
    public static String getStringWithContext(String key, Context context, String defaultValue) {
        // The empty default makes a key missing remotely look the same as an empty remote value,
        // so both go on to the local step.
        String value = getConfigString(key, "");
        Logger.info(TAG, StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}) + key + StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}) + value);
        if (TextUtils.isEmpty(value)) {
            // With a Context the resolveValue(key, context) overload is used; without one,
            // resolveValue(key).
            String localValue = context == null ? stringPatt.resolveValue(key) : stringPatt.resolveValue(key, context);
            Logger.info(TAG, StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + localValue);
            value = localValue;
        }
        // Null and empty are both treated as missing, so a stored "" cannot override a non-empty
        // defaultValue.
        return !TextUtils.isEmpty(value) ? value : defaultValue;
    }

    public static String getStringOption1() {
        // Both key and default come from StringCrypto; the default is returned when neither the
        // remote nor the local source has non-empty text.
        return getStringOrDefault(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}));
    }

    public static int getIntOption21() {
        return getInt(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 0);
    }

    public static boolean isFeature69Enabled() {
        return getBoolean(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false);
    }

    public static float getFloatOption26() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 1.5f);
    }

    public static float getFloatOption27() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 5.0f);
    }

    public static float getFloatOption28() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 3.0f);
    }

    public static double getDoubleOption2() {
        // Same float-to-double widening as getDoubleOption1, so fractional values carry float
        // rounding.
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 2.5f);
    }

    public static boolean isContextFeatureEnabled(Context context) {
        // Passing a Context makes the local step use resolveValue(key, context). A null context
        // behaves exactly like getBoolean with the same key.
        return getBooleanWithContext(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), false, context);
    }

    public static float getFloatOption29() {
        return getFloat(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 1.0f);
    }

    public static float getFloatOption30() {
        return getFloat(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 5.0f);
    }

    public static float getFloatOption31() {
        return getFloat(StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64), 5.0f);
    }

    public static int getIntOption22() {
        return getInt(StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}), 3);
    }

    public static float getFloatOption32() {
        return getFloat(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), 0.1f);
    }

    public static String getStringOption2() {
        return getStringOrDefault(StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}), StringCrypto.decryptB(new byte[]{}, (byte) -64, new byte[]{}));
    }

    /**
     * Reads only the runtime cache and returns null for a key never passed to cacheValue. No
     * remote or local source is consulted.
     */
    public static String getCachedValue(String key) {
        Logger.debug(TAG, StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}) + key + StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}) + cache.get(key));
        return cache.get(key);
    }

    public static String getCachedOrDefault(String key, String defaultValue) {
        Logger.debug(TAG, StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}) + key + StringCrypto.decryptC((byte) -64, new byte[]{}, new byte[]{}) + cache.get(key) + StringCrypto.decryptA(new byte[]{}, new byte[]{}, (byte) -64) + defaultValue);
        // Example: with nothing cached, a call with "3" as the default returns "3"; after
        // cacheValue(key, "9") it returns "9".
        return cache.get(key) != null ? cache.get(key) : defaultValue;
    }

    /**
     * Falls back to stringPatt.leveBusiness and passes on whatever it returns, with no default of
     * its own.
     */
    public static String getCachedOrFallback(String key) {
        String value = cache.get(key);
        return value == null ? stringPatt.leveBusiness(key) : value;
    }

    /**
     * Unlike getStringWithContext, only null counts as missing here. An empty string from the
     * cache or from leveBusiness is returned as is, and defaultValue is used only when both give
     * null.
     */
    public static String getCachedOrRemote(String key, String defaultValue) {
        String value = cache.get(key);
        if (value == null) {
            value = stringPatt.leveBusiness(key);
        }
        return value != null ? value : defaultValue;
    }

    /**
     * ConcurrentHashMap throws NullPointerException for a null key or value, so null cannot be
     * cached. No method in this class removes an entry, so a cached value is replaced only by
     * another cacheValue call with the same key.
     */
    public static void cacheValue(String key, String value) {
        cache.put(key, value);
    }

    // Named switches read by the callers of ConfigStore, ConfigCache and PlacementConfig (keys named here)

    public static boolean isThrottleEnabled() {
        // These switches use literal keys and go through the same remote-then-local chain as the
        // numbered accessors. Non-"true" text gives false.
        return getBoolean("throttle_enabled", false);
    }

    public static float getThrottleSeconds() {
        // Returns 0.0f when unset or unparseable, for example when the stored text is "two".
        return getFloat("throttle_seconds", 0.0f);
    }

    public static boolean isForceEnabled() {
        return getBoolean("force_enabled", false);
    }

    public static String getForcedType() {
        // Returns "" when neither source has a non-empty value, so callers check for empty rather
        // than null.
        return getStringOrDefault("forced_type", "");
    }

    public static boolean isConfigEnabled() {
        return getBoolean("config_enabled", false);
    }

    public static boolean isPreloaded() {
        return getBoolean("preloaded", false);
    }

    public static boolean isFreshInstall() {
        return getBoolean("fresh_install", false);
    }

    public static boolean isCacheEnabled() {
        return getBoolean("cache_enabled", false);
    }

    public static String getCachedPlacement() {
        // Empty when unset. This reads the remote-then-local chain, not the runtime cache behind
        // getCachedValue.
        return getStringOrDefault("cached_placement", "");
    }

    public static boolean shouldReset() {
        return getBoolean("should_reset", false);
    }

    public static boolean isFresh() {
        return getBoolean("fresh", false);
    }

    public static float getDelaySeconds() {
        // Float parsing accepts "1.5" or "2e1" here; text such as "1.5s" falls back to 0.0f and is
        // logged.
        return getFloat("delay_seconds", 0.0f);
    }

    public static boolean isAllowed() {
        return getBoolean("allowed", false);
    }

    public static int getMaxAttempts() {
        // Returns 0 when unset or when the value is not a plain integer, such as "3.0".
        return getInt("max_attempts", 0);
    }

    public static boolean isConfigured() {
        return getBoolean("configured", false);
    }

    public static String getDefaultPlacement() {
        // Returns "" when neither source has non-empty text, because the default passed in is "".
        return getStringOrDefault("default_placement", "");
    }

    public static boolean hasCachedAd() {
        return getBoolean("has_cached_ad", false);
    }

    public static String getDefaultPriorities() {
        // Returns the raw resolved text; any splitting or parsing into individual priorities is up
        // to the caller.
        return getStringOrDefault("default_priorities", "");
    }
}
