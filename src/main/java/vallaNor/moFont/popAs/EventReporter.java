/*
 * Static entry points that hand analytics events to the UI thread of the activity returned by
 * BaseActivity.getCurrentActivity(). startFlow performs a one-time setup guarded by bootstrapRun:
 * it calls CallbackDispatcher, registers the exit and dialog listeners, and then replays stored
 * reports through flushSaved. scheduleReport is the only scheduler that keeps an event when there
 * is no current activity. It appends the event as JSON to a RemoteConfig string through
 * saveRecord, and flushSaved later re-sends each stored record and clears that string. Every other
 * schedule method silently drops its event when no activity exists.
 */
package vallaNor.moFont.popAs;

import crypto.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.flagInterface.resources.app.ExitListener;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.DialogStateListener;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.Bootstrap;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import quaviZa.statusPoItem.inputpanel.BaseActivity;
import quaviZa.statusPoItem.inputpanel.FlagEvaluator;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    /**
     * Tag passed to most of the log calls in this class.
     */
    private static final String TAG = StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{});
    /**
     * Static flag set by logOnce and never reset in this class, so its two error logs run at most
     * once while the class stays loaded.
     */
    private static boolean hasInit = false;

    /**
     * Synchronized so that the check-and-set of hasInit cannot interleave between callers and log
     * twice.
     */
    private static synchronized void logOnce(Activity activity) {
        if (hasInit) {
            return;
        } else {
            hasInit = true;
            Logger.logError(TAG, StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
            Logger.logError(TAG, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
            return;
        }
    }


    /**
     * Package-private bridge that lets ReportRunnable trigger the private logOnce.
     */
    static void runLogOnce(Activity activity) {
        logOnce(activity);
    }

    static Map<String, Long> map = new HashMap<String, Long>();

    /**
     * Removes the EventBus value listener registered under key before firing the index, so that
     * listener is not notified by this fire.
     */
    public static void recordStatus(String key, int index) {
        EventBus.removeValueListener(key);
        EventBus.fireIndex(index);
    }


    @SuppressLint("NamingConventionWarning")
    public static void placeholderStart() {
        return;
    }


    /**
     * Created when the class loads and registered with AppManager only in the first successful
     * startFlow.
     */
    private static ExitListener connectObserver = new StopOnExitListener();
    /**
     * Installed on stringPatt as the dialog listener in the first successful startFlow.
     */
    private static DialogStateListener subscription = new ExitHandler();


    /**
     * Guards the registration and replay part of startFlow. Bootstrap.init and the debug log above
     * the check still run on every call that has an activity.
     */
    private static boolean bootstrapRun = false;

    /**
     * A null current activity returns before anything else, including Bootstrap.init, and leaves
     * bootstrapRun false so a later call can still do the setup.
     */
    public static void startFlow() {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        } else {
            Bootstrap.init();
            Logger.logDebug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
            // 再次调用时标志位就为true，退出方法
            if (bootstrapRun) {
                Logger.logWarn(TAG, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
                return;
            }


            // Set before the registration steps, so if one of them throws, later calls still take
            // the early-return branch and do not retry.
            bootstrapRun = true;

            CallbackDispatcher.onActivityCreated(currentActivity);

            AppManager.getInstance().addExitListener(connectObserver);
            stringPatt.setDialogListener(subscription);

            // Runs last, after the listeners are installed; each replayed record is posted through
            // scheduleReport as a ReportRunnable.
            flushSaved();

            return;
        }
    }

    /**
     * Reads the stored JSON (or "" when absent), takes or creates the array under the decoded
     * name, appends an object holding the key, the value and stringPatt.formatCurrentDate(), and
     * writes the whole root back.
     */
    private static void saveRecord(String key, String value) {
        String saved = RemoteConfig.getString(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}), "");
        Logger.logDebug(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), saved);
        JSONObject root = null;
        try {
            // An empty string starts a fresh root. A malformed string throws JSONException, so the
            // catch logs and returns without writing, leaving the stored string unchanged and
            // losing this record.
            if (TextUtils.isEmpty(saved)) {
                root = new JSONObject();
            } else {
                root = new JSONObject(saved);
            }
            JSONArray records;
            if (root.has(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}))) {
                records = root.getJSONArray(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
            } else {
                records = new JSONArray();
                // The new array goes into root before the record is added; org.json keeps the
                // reference, so the later records.put still appears in root.toString().
                root.put(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), records);
            }
            JSONObject record = new JSONObject();
            record.put(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), key);
            record.put(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), value);
            record.put(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), stringPatt.formatCurrentDate());
            Logger.logDebug(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), record.toString());
            records.put(record);
            // Writes the whole root back, so earlier records are preserved alongside the new one.
            RemoteConfig.matchesString(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}), root.toString());
        } catch (JSONException e) {
            Logger.logError(TAG, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + e.getMessage());
            return;
        }
    }

    /**
     * With no current activity it only logs and returns, leaving stored records for a later call.
     * Otherwise it re-sends every record and then clears the stored string.
     */
    private static void flushSaved() {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            Logger.logError(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
            return;
        } else {
            String saved = RemoteConfig.getString(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}), "");
            Logger.logDebug(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}), saved);
            if (!TextUtils.isEmpty(saved)) {
                JSONObject root = null;
                JSONArray records = null;
                try {
                    root = new JSONObject(saved);
                    if (root.has(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}))) {
                        records = root.getJSONArray(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged; records stays null, so nothing is re-sent,
                    // and the malformed string is still cleared below.
                    Logger.logError(TAG, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + e.getMessage());
                }

                // records is null when the stored string is empty, lacks the array, or failed to
                // parse.
                if (records != null) {
                    for (int i = 0; i < records.length(); ++i) {
                        JSONObject record = records.optJSONObject(i);
                        Logger.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), record.toString());
                        record.optString(StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
                        String key = record.optString(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                        String value = record.optString(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47));
                        // The stored value is re-sent with a decoded prefix. For example, a record
                        // with key "k" and value "v" is reported again as ("k", prefix + "v").
                        scheduleReport(key, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}) + value);
                    }
                }
            }
            // Runs whether or not anything was parsed or re-sent, so each stored record is
            // replayed at most once.
            RemoteConfig.matchesString(StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}), "");
            return;
        }
    }

    /**
     * Runs FlagEvaluator.evaluate() and returns an empty string for every key.
     */
    public static String evaluateFlag(String key) {
        FlagEvaluator.evaluate();
        return "";
    }

    @SuppressLint("NamingConventionWarning")
    public static void placeholderStop() {
        return;
    }

    public static void placeholderToggle(boolean enabled) {
    }

    public static void setFlag(Activity activity, boolean enabled) {
        RemoteConfig.getBoolean(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) 47), enabled);
    }

    /**
     * Checks only the argument for null. startFlow looks up BaseActivity.getCurrentActivity()
     * itself, so a non-null argument does not guarantee that setup proceeds.
     */
    public static void initWithActivity(Activity activity) {
        Logger.logDebug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
        if (activity == null) {
            Logger.logError(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
            return;
        } else {
            startFlow();

            return;
        }
    }

    /**
     * Posts a KeyValueTask to the current activity's UI thread; with no activity the pair is
     * dropped, not saved.
     */
    public static void scheduleValue(String key, String value) {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        } else {
            currentActivity.runOnUiThread(new KeyValueTask(key, value));
            return;
        }
    }

    /**
     * Posts an ElapsedTimeTask for key; the event is dropped when no activity exists.
     */
    public static void scheduleElapsed(final String key) {
        // 获取当前activity对象
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // 运行在主线程
        currentActivity.runOnUiThread(new ElapsedTimeTask(key));
    }

    /**
     * Posts a KeyValueRetryTask; the pair is dropped when no activity exists.
     */
    public static void scheduleKeyValueRetry(String key, String value) {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        } else {
            currentActivity.runOnUiThread(new KeyValueRetryTask(key, value));
            return;
        }
    }

    /**
     * With no activity, the pair is saved for the next startFlow. For example, ("k","v") becomes a
     * stored record that flushSaved sends later. Otherwise a ReportRunnable holding the current
     * activity is posted to its UI thread.
     */
    public static void scheduleReport(String key, String value) {
        final Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            // 缓存起来，下次启动时在推送
            Logger.logInfo(TAG, StringDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
            saveRecord(key, value);
            return;
        } else {
            currentActivity.runOnUiThread(new ReportRunnable(currentActivity, key, value));
            return;
        }
    }

    /**
     * Posts directly to EventBus on the calling thread; unlike the schedule methods, it needs no
     * current activity.
     */
    public static void reportEvent(String eventCategory, String eventAction, String inputLabel, Double userValue, String userGroup) {
        EventBus.postEventRecord(eventCategory, eventAction, inputLabel, userValue, userGroup);
    }


    /**
     * Logs before the activity check, so the message appears even when the LogTask is dropped.
     */
    public static void scheduleTimestamp() {
        Logger.logInfo(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        currentActivity.runOnUiThread(new LogTask());
    }

    /**
     * Posts a NumberedTask; the event is dropped when no activity exists.
     */
    public static void scheduleNumbered(String key, int number) {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        currentActivity.runOnUiThread(new NumberedTask(key, number));
    }

    /**
     * Posts a TimestampTask for key; the event is dropped when no activity exists.
     */
    public static void scheduleTimestampValue(String key) {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        currentActivity.runOnUiThread(new TimestampTask(key));
    }

    /**
     * Posts a PageEndTask for key; the event is dropped when no activity exists.
     */
    public static void scheduleImport(String key) {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        currentActivity.runOnUiThread(new PageEndTask(key));
    }



    /**
     * Posts a StartTask for key; the event is dropped when no activity exists.
     */
    public static void scheduleLogTask(String key) {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        } else {
            currentActivity.runOnUiThread(new StartTask(key));
            return;
        }
    }


    @SuppressLint("NamingConventionWarning")
    public static void doNothing() {
        return;
    }


    /**
     * The StopOnUiRunnable reports a pause for the activity that was current when this was called,
     * even if another activity is current when it runs.
     */
    public static void finishOnUi() {
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        } else {
            currentActivity.runOnUiThread(new StopOnUiRunnable(currentActivity));
            return;
        }
    }

    /**
     * Logs, then posts an ActivityTask bound to the activity current at call time; nothing is
     * posted when there is none.
     */
    public static void refreshOnUi() {
        Logger.logDebug(TAG, StringDecoder.decodeMiddleKey(new byte[]{}, (byte) 47, new byte[]{}));
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return;
        } else {
            currentActivity.runOnUiThread(new ActivityTask(currentActivity));
            return;
        }
    }
}
