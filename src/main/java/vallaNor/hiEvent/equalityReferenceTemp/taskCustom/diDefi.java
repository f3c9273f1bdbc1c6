/*
 * Holds one process-wide JSON configuration in a static field and answers typed lookups from it.
 * loadConfigOnMainThread posts work to the main looper that parses the JSON, copies selected
 * values and the raw text into RemoteConfig, and compares one value with its previously stored
 * copy to record a change event. It then calls the RefreshCallback and every listener in the
 * shared registry. updateConfig parses on the caller's thread with none of those side effects.
 * Both paths set config to null on empty or malformed input, and the getters then return their
 * defaults.
 */
package vallaNor.hiEvent.equalityReferenceTemp.taskCustom;

import crypto.StringDecoder;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import org.json.JSONArray;
import org.json.JSONObject;

public class diDefi {


    private static final String TAG = diDefi.class.getSimpleName();

    static String getTag() {
        return TAG;
    }

    /**
     * The latest parsed configuration. It is null before any load, after empty input, and after a
     * failed parse, so every getter checks it first.
     */
    private static JSONObject config;

    /**
     * Only one callback is held, and each setRefreshCallback call replaces it.
     */
    private static RefreshCallback refreshCallback;

    public static JSONObject getConfig() {
        return config;
    }

    /**
     * Shared registry, handed out by getListenerList and notified at the end of each successful
     * main-thread load.
     */
    private static CallbackRegistryImpl listenerList = new CallbackRegistryImpl();

    /**
     * @Desc 在主线程中加载Config数据
     */
    public static void loadConfigOnMainThread(String json) {
        // The work is posted even when the caller is already on the main thread, so config has not
        // changed yet when this method returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // flexExit.start is skipped while flexExit.isShown() reports true, so repeated
                // loads do not start it again.
                if (!flexExit.isShown()) {
                    flexExit.start(true, 2500);
                }
                try {
                    // Null or empty input clears config and returns before anything is stored,
                    // tracked or notified.
                    if (TextUtils.isEmpty(json)) {
                        Logger.debug(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60));
                        config = null;
                        return;
                    }
                    Logger.debug(getTag(), StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}) + json);
                    // A malformed string throws here, and control jumps to the catch block below,
                    // which clears config.
                    config = new JSONObject(json);
                    // Each of these four calls stores one config field in RemoteConfig, or an
                    // empty string when the key is absent, so a field missing from the new JSON
                    // overwrites an older stored value.
                    RemoteConfig.matchesString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60),
                            config.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60))
                            ? config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60)) : "");
                    RemoteConfig.matchesString(StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{}),
                            config.has(StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{}))
                            ? config.optString(StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{})) : "");
                    RemoteConfig.matchesString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60),
                            config.has(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60))
                            ? config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60)) : "");
                    RemoteConfig.matchesString(StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{}),
                            config.has(StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{}))
                            ? config.optString(StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{})) : "");

                    // The whole raw JSON text is stored as well.
                    RemoteConfig.matchesString(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60), json);

                    String newValue = config.optString(StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}));
                    // A missing key is normalized to an empty string, so the comparisons below
                    // only need to tell empty from non-empty.
                    if (TextUtils.isEmpty(newValue)) {
                        newValue = "";
                    }
                    // The value saved by the previous load, which defaults to empty. The new value
                    // is written only after the events are tracked, so this read still sees the
                    // old value.
                    String storedValue = RemoteConfig.getString(StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}), "");

                  // The mode only chooses which event key is reported. Both branches test the same
                  // three cases: stored non-empty and new empty, stored non-empty and different,
                  // stored empty and new non-empty. For example, stored "a" and new "b" tracks a
                  // change, while "a" and "a", or empty and empty, track nothing.
                  boolean isForceLocalMode = stringPatt.isForceLocal();

                    // 比较新旧值,上报对应的变化事件
                    if (isForceLocalMode) {
                        if (!TextUtils.isEmpty(storedValue)) {
                            if (TextUtils.isEmpty(newValue)) {
                                EventTracker.getInstance().trackPair(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60), "");
                            } else if (!newValue.equals(storedValue)) {
                                EventTracker.getInstance().trackPair(StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{}), "");
                            }
                        } else {
                            if (!TextUtils.isEmpty(newValue)) {
                                EventTracker.getInstance().trackPair(StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}), "");
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(storedValue)) {
                            if (TextUtils.isEmpty(newValue)) {
                                EventTracker.getInstance().trackPair(StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}), "");
                            } else if (!newValue.equals(storedValue)) {
                                EventTracker.getInstance().trackPair(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60), "");
                            }
                        } else {
                            if (!TextUtils.isEmpty(newValue)) {
                                EventTracker.getInstance().trackPair(StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}), "");
                            }
                        }
                    }
                    // 上报之后再保存新值
                    RemoteConfig.matchesString(StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}), newValue);

                    Logger.debug(StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}),
                            StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}) + json
                            + StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{}));
                    // The refresh callback runs before the registry listeners.
                    if (refreshCallback != null) {
                        Logger.debug(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 60));
                        refreshCallback.onRefresh();
                    }
                    // Listeners run on the main thread, in the order they were added.
                    listenerList.notifyListeners();
                } catch (Exception e) {
                    // This catch also covers exceptions thrown by the callback or by a listener.
                    // In that case config is cleared even though parsing succeeded, and the
                    // remaining listeners are not called.
                    Logger.debug(getTag(), StringDecoder.decodeText((byte) 60, new byte[]{}, new byte[]{}));
                    config = null;
                    EventTracker.getInstance().trackPair(StringDecoder.decodeString(new byte[]{}, (byte) 60, new byte[]{}), "");
                }
            }
        });
    }

    /**
     * Returns null when no config is loaded or the key is missing. It also returns null when the
     * value is not an array, in which case getJSONArray throws and a warning is logged.
     */
    public static JSONArray getArray(String key) {
        JSONArray value = null;
        if (config != null) {
            try {
                if (config.has(key)) {
                    value = config.getJSONArray(key);
                } else {
                    Logger.debug(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -96, new byte[]{}) + key);
                }
            } catch (Exception e) {
                Logger.warn(TAG, e.getMessage());
            }
        }
        return value;
    }

    /**
     * Looks the key up in the loaded config and returns 0 when there is no config, the key is
     * missing, or the value cannot be read as an int. A numeric string such as "12" is coerced to
     * 12. Unlike getArray and getString, it logs a warning when no config is loaded.
     */
    public static int getInt(JSONObject json, String key) {
        int value = 0;
        if (config != null) {
            try {
                if (config.has(key)) {
                    value = config.getInt(key);
                } else {
                    Logger.debug(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -96, new byte[]{}) + key);
                }
            } catch (Exception e) {
                Logger.warn(TAG, e.getMessage());
            }
        } else {
            Logger.warn(TAG, StringDecoder.decodeText((byte) -96, new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns an empty string by default. getString coerces non-string values, so a stored number
     * 3 comes back as "3".
     */
    public static String getString(String key) {
        String value = "";
        if (config != null) {
            try {
                if (config.has(key)) {
                    value = config.getString(key);
                } else {
                    Logger.debug(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -96, new byte[]{}) + key);
                }
            } catch (Exception e) {
                Logger.warn(TAG, e.getMessage());
            }
        }
        return value;
    }

    /**
     * Returns null when there is no config, the key is missing, or the value is not an object.
     * Like getInt, it warns when no config is loaded.
     */
    public static JSONObject getObject(String key) {
        JSONObject value = null;
        if (config != null) {
            try {
                if (config.has(key)) {
                    value = config.getJSONObject(key);
                } else {
                    Logger.debug(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -96, new byte[]{}) + key);
                }
            } catch (Exception e) {
                Logger.warn(TAG, e.getMessage());
            }
        } else {
            Logger.warn(TAG, StringDecoder.decodeText((byte) -96, new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Callers register and remove MessageListener objects on this shared instance to hear about
     * later loads.
     */
    public static CallbackRegistryImpl getListenerList() {
        return listenerList;
    }

    /**
     * Passing null stops further refresh calls.
     */
    public static void setRefreshCallback(RefreshCallback callback) {
        refreshCallback = callback;
    }

    /**
     * Runs synchronously on the calling thread and only replaces config. It does not write to
     * RemoteConfig, track events, or notify the callback or listeners.
     */
    public static void updateConfig(String json) {
        try {
            Logger.warn(TAG, StringDecoder.decodeText((byte) -96, new byte[]{}, new byte[]{}) + json);
            if (TextUtils.isEmpty(json)) {
                config = null;
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -96));
            } else {

                config = new JSONObject(json);
            }
        } catch (Exception e) {
            config = null;
            Logger.debug(TAG, e.getMessage());
        }
    }
}
