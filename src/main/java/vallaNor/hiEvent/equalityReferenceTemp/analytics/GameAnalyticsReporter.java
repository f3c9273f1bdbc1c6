/*
 * Sends app statistics callbacks to GameAnalytics as design events, through one shared instance
 * that registers itself with CallbackDispatcher when the class loads. Nothing is sent until
 * onActivityCreated finds a non-empty app id and key and sets the initialized flag. After that,
 * each event method asks isEventAllowed, which also checks EventPolicy, and drops the event if
 * refused. onCustomEvent shortens and cleans its value with sanitizeEventId and joins it to the
 * cleaned id. onDuration joins the key and the seconds into one event name.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics;

import crypto.StringCrypto;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventPolicy;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

/**
 * GameAnalytics 事件上报实现
 */
public class GameAnalyticsReporter extends StatisticsListener {

    private static final String TAG = StringCrypto.decrypt(new byte[]{}, (byte) 14,
            new byte[]{});
    public static final String SHARED_TEXT_1 = StringCrypto.decrypt((byte) 14,
            new byte[]{}, new byte[]{});
    public static final String SHARED_TEXT_2 = StringCrypto.decrypt((byte) 14,
            new byte[]{}, new byte[]{});
    public static final String SHARED_TEXT_3 = StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) 14);
    public static final String SHARED_TEXT_4 = StringCrypto.decrypt((byte) 14,
            new byte[]{}, new byte[]{});
    public static final String SHARED_TEXT_5 = StringCrypto.decrypt(new byte[]{},
            new byte[]{}, (byte) 14);
    public static final String SHARED_TEXT_6 = StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) 14);
    public static final String SHARED_TEXT_7 = StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) 14);
    public static final String SHARED_TEXT_8 = StringCrypto.decrypt((byte) 14,
            new byte[]{}, new byte[]{});
    public static final String SHARED_TEXT_9 = StringCrypto.decrypt((byte) 14,
            new byte[]{}, new byte[]{});
    /**
     * Created eagerly, so the constructor's listener registration happens once, when the class is
     * first loaded.
     */
    private static final GameAnalyticsReporter instance = new GameAnalyticsReporter();
    /**
     * Set to true only in onActivityCreated. Until then every event method returns without
     * reporting.
     */
    private boolean initialized = false;

    private GameAnalyticsReporter() {
        // Registers this instance under a fixed key, so it exists in the dispatcher for as long as
        // the class is loaded.
        CallbackDispatcher.addListener(StringCrypto.decrypt(new byte[]{}, (byte) 14, new byte[]{}), this);
    }

    public static GameAnalyticsReporter getInstance() {
        return instance;
    }

    /**
     * 对外暴露的事件 ID 清洗方法：不在允许字符集中的字符替换为下划线
     */
    public static String sanitizeEventId(String input) {
        // TextUtils.isEmpty also covers null, so a null input returns an empty string rather than
        // throwing.
        if (TextUtils.isEmpty(input)) {
            Logger.warning(TAG, StringCrypto.decrypt((byte) 14,
                    new byte[]{},
                    new byte[]{}));
            return "";
        }

        String validChars = StringCrypto.decrypt(new byte[]{},
                new byte[]{}, (byte) 14);
        String result = input;

        // Each disallowed character found replaces all its copies in result at once. For "a b", if
        // space is not allowed, the result is "a_b". Later copies are logged again but change
        // nothing more. The length of the text never changes.
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            String c_string = String.valueOf(c);

            if (!validChars.contains(c_string)) {
                Logger.info(TAG, StringCrypto.decrypt(new byte[]{},
                        new byte[]{}, (byte) 14) + c_string);
                result = result.replace(input.charAt(i), Character.valueOf('_'));
            }
        }

        Logger.info(TAG, StringCrypto.decrypt(new byte[]{}, (byte) 14,
                new byte[]{}) + result);
        return result;
    }

    @Override
    public void onEvent(String eventName, String eventValue) {
        Logger.info(TAG, StringCrypto.decrypt(new byte[]{}, (byte) 14, new byte[]{}));

        // 使用统一过滤方法检测是否允许上报
        if (!isEventAllowed(eventName)) {
            return;
        }

        // eventValue is ignored here; only the name is reported.
        GameAnalytics.addDesignEvent(eventName);
    }

    /**
     * 判断事件是否允许上报到 GameAnalytics
     */
    public boolean isEventAllowed(String eventName) {
        // 未初始化拦截
        if (!initialized) {
            return false;
        }
        // Both checks must pass. A false from either one drops the event without any log line
        // here.
        if (!EventPolicy.isAllowedByPolicyB(eventName)) {
            return false;
        }
        return true;
    }

    @Override
    public void onCustomEvent(String eventId, String eventValue) {
        Logger.info(TAG, StringCrypto.decrypt(new byte[]{},
                new byte[]{}, (byte) 14));

        // 使用统一过滤方法检测是否允许上报
        if (!isEventAllowed(eventId)) {
            return;
        }

        // 处理 eventValue：过长时截断
        String validValue = eventValue;
        // A value longer than 32 characters keeps only its first 31. A 40-character value becomes
        // 31 characters, while one of exactly 32 stays whole.
        if (!TextUtils.isEmpty(eventValue) && eventValue.length() > 32) {
            validValue = eventValue.substring(0, 32 - 1);  // 只取前31个字符
        }

        // 清洗 validValue 中的非法字符
        String safeValue = sanitizeEventId(validValue);
        Logger.info(TAG, StringCrypto.decrypt((byte) 14,
                new byte[]{},
                new byte[]{}) + safeValue);

        // 清洗 eventId
        String safeEventId = sanitizeEventId(eventId);

        String identifier;
        // A null or empty value leaves only the cleaned id. Otherwise the id, a fixed joining text
        // and the value form one event name.
        if (TextUtils.isEmpty(safeValue)) {
            identifier = safeEventId;
        } else {
            identifier = safeEventId + StringCrypto.decrypt((byte) 14, new byte[]{},
                    new byte[]{}) + safeValue;
        }
        GameAnalytics.addDesignEvent(identifier);

        // 打印日志
        Logger.error(TAG, StringCrypto.decrypt(new byte[]{}, (byte) 14, new byte[]{}) + identifier);
    }

    @Override
    public void onCounter(String eventId, int value) {
        Logger.info(TAG, StringCrypto.decrypt(new byte[]{}, (byte) 14,
                new byte[]{}));

        // 使用统一过滤方法检测是否允许上报
        if (!isEventAllowed(eventId)) {
            return;
        }

        // Unlike the other handlers, the number goes to GameAnalytics as the event's numeric
        // value, not as part of its name.
        GameAnalytics.addDesignEvent(eventId, value);
    }

    @Override
    public void onPageStart(String pageName) {
        // Only logs; page starts are never reported.
        Logger.info(TAG, StringCrypto.decrypt(new byte[]{},
                new byte[]{}, (byte) 14));
    }

    @Override
    public void onActivityCreated(Activity activity) {
        Logger.info(TAG, StringCrypto.decrypt((byte) 14, new byte[]{},
                new byte[]{}));
        // Any failure, such as the package lookup below, is only logged and stops the setup.
        // Because initialized is set before configureBuild and initialize, a later failure still
        // leaves the flag true.
        try {
            String gaAppId = stringPatt.resolveValue(StringCrypto.decrypt(new byte[]{}, (byte) 14,
                    new byte[]{}));
            String gaAppKey = stringPatt.resolveValue(StringCrypto.decrypt(new byte[]{}, (byte) 14,
                    new byte[]{}));

            // Missing credentials leave initialized false, so later events stay blocked.
            if (TextUtils.isEmpty(gaAppId) || TextUtils.isEmpty(gaAppKey)) {
                return;
            }
            initialized = true;
            String base = stringPatt.resolveValue(StringCrypto.decrypt(new byte[]{}, (byte) 14, new byte[]{}));
            // A positive count adds a fixed text and the number to the label. For example, 3 gives
            // base + text + "3", while zero or a negative count keeps base alone.
            int cnt = stringPatt.getConfigBucket();
            String tpl = base;
            if (cnt > 0) {
                tpl = base + StringCrypto.decrypt((byte) 14, new byte[]{},
                        new byte[]{}) + cnt;
            }
            String appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // The build label is set before initialize, since GameAnalytics expects its configure
            // calls to come before initialization.
            GameAnalytics.configureBuild(appVersion + StringCrypto.decrypt((byte) 14, new byte[]{},
                    new byte[]{}) + tpl);
            // This runs on every activity creation where credentials resolve, not just the first.
            GameAnalytics.initialize(activity, gaAppId, gaAppKey);
            Logger.error(TAG, StringCrypto.decrypt(new byte[]{}, (byte) 14,
                    new byte[]{}) + gaAppId);
            // 不输出密钥内容
            Logger.error(TAG, StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) 14));
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    @Override
    public void onKeyValue(String key, String value) {
        Logger.info(TAG, StringCrypto.decrypt(new byte[]{}, new byte[]{}, (byte) 14));

        // 使用统一过滤方法检测是否允许上报
        if (!isEventAllowed(key)) {
            return;
        }

        // Only the key is reported; value is discarded.
        GameAnalytics.addDesignEvent(key);
    }

    @Override
    public void onDuration(String key, long durationInSecond) {
        Logger.info(TAG, StringCrypto.decrypt(new byte[]{}, (byte) 14,
                new byte[]{}));

        // 使用统一过滤方法检测是否允许上报
        if (!isEventAllowed(key)) {
            return;
        }

        // The seconds become part of the event name, so each distinct duration produces a separate
        // event id.
        GameAnalytics.addDesignEvent(key + StringCrypto.decrypt((byte) 14,
                new byte[]{},
                new byte[]{}) + durationInSecond);
    }
}
