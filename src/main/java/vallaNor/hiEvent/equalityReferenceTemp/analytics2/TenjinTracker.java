/*
 * Wraps a Tenjin SDK instance for attribution and event reporting, keeping the instance and its
 * flags in static fields. init reads the app token and an enabled flag through stringPatt and
 * registers consumers on EventBus. onActivityStarted then connects the SDK, creates
 * FirebaseAnalytics once and updates a stored launch counter. getTenjinSdk builds the SDK from the
 * current activity on first use and caches it; every sending method goes through it and does
 * nothing when it returns null. fetchAttribution copies attribution data into RemoteConfig and
 * schedules a reconnect, so fetching repeats while attributionReceived stays false.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import crypto.StringDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.AttributionInfoCallback;
import com.tenjin.android.TenjinSDK;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.representGlobalTemp.DeviceIdentifier;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.hiEvent.equalityReferenceTemp.flags.CachedFlags;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.util.Map;

public class TenjinTracker {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which still fits in int arithmetic before widening to
     * long; isSessionActive compares elapsed time against it.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * These keys and event names are built by StringDecoder once, at class load. Several of them
     * are reused as RemoteConfig keys or SDK event names below, so renaming a field changes no
     * stored data.
     */
    private static final String logTag = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String debugMessage = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115);
    public static final String expectedLaunchValue = StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{});
    public static final String attributionStorageKey = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String sessionCountKey = StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{});
    public static final String purchaseEventName = StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{});
    public static final String loginEventName = StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{});
    public static final String registerEventName = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String retentionEventName = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115);
    public static final String secondSessionEvent = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String sessionStorageKey = StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{});
    public static final String tenjinAppKeyName = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String hasPendingFlagKey = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String launchCountKey = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115);
    public static final String transactionEventName = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String customEventName = StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{});
    public static final String customEventPrefix = StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{});
    public static final String appOpenKey = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String firstLaunchKey = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115);
    public static final String sessionTimestampKey = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    public static final String launchCountStoreKey = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115);
    public static final String enabledFlagKey = StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{});
    /**
     * Read by connectSdk to decide whether to fetch attribution again; the attribution callback
     * sets it, which ends the fetch-and-reconnect cycle on the next connectSdk.
     */
    public static boolean attributionReceived = false;
    private static final int sizeLimit = 1000;
    private static long attributionStartTime = 0;
    private static FirebaseAnalytics firebaseAnalytics;
    /**
     * Starts empty, and while it stays empty isSessionActive reports false whatever the config
     * flag says.
     */
    private static String customerUserId = "";
    private static boolean sdkEnabled = false;
    /**
     * Filled by init; getTenjinSdk passes it to TenjinSDK.getInstance, so init must run before the
     * first SDK is created or the empty token is used.
     */
    public static String appToken = "";
    /**
     * Cached SDK; once assigned, nothing in this class clears it, so later calls skip the setup in
     * getTenjinSdk.
     */
    public static TenjinSDK sdkInstance = null;
    /**
     * Ensures the fallback postEvent in the attribution callback runs at most once per process.
     */
    private static boolean attributionHandled = false;
    /**
     * Serves both as the delay before fetchAttribution's scheduled reconnect and as the minimum
     * gap between attribution requests.
     */
    private static long attributionDelayMillis = 5000;
    /**
     * Starts at 0, so the first request always passes the throttle: current time minus 0 far
     * exceeds 5000 ms.
     */
    private static long lastAttributionTime = 0;

    /**
     * Forwards a name to the SDK only if stringPatt's list contains it; rejected names are logged
     * and dropped. Unlike trackEvent, this path ignores CachedFlags.
     */
    static void sendEvent(String eventName) {
        Logger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}) + eventName);
        if (!stringPatt.getStringList().contains(eventName)) {
            Logger.debug(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}) + eventName);
            return;
        }
        Logger.debug(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
        TenjinSDK tenjinSDK = getTenjinSdk();
        if (tenjinSDK != null) {
            tenjinSDK.eventWithName(eventName);
        }
    }

    /**
     * Recomputes sdkEnabled from the config flag and customerUserId, overwriting the value init
     * set. With syncWithServer it also requires the first-seen time to be within one day, e.g. 23
     * h ago gives 82,800,000 ≤ 86,400,000 and returns true, while 25 h ago returns false. The
     * boundary is inclusive.
     */
    static boolean isSessionActive(boolean syncWithServer) {
        sdkEnabled = ConfigReader.getBoolean(enabledFlagKey, false) && !TextUtils.isEmpty(customerUserId);
        long lastActiveTime = stringPatt.getFirstSeenTime();
        if (syncWithServer) {
            return sdkEnabled && (System.currentTimeMillis() - lastActiveTime) <= ONE_DAY_MILLIS;
        }
        return sdkEnabled;
    }

    public static void onActivityPaused(Activity activity) {
    }

    public static void onActivityResumed(Activity activity) {
    }

    public static void onSessionStarted(Activity activity, Application application, boolean enabled) {
    }

    /**
     * Returns the cached instance, or builds one bound to the current activity. If getInstance
     * succeeds but a later setup step throws, sdkInstance is already assigned, so this call
     * returns null but the next one returns the partly configured instance.
     */
    static TenjinSDK getTenjinSdk() {
        if (sdkInstance != null) {
            return sdkInstance;
        }
        // With no foreground activity there is nothing to build from, so callers' events sent
        // before any activity starts are dropped.
        Activity currentActivity = BaseActivity.getCurrentActivity();
        if (currentActivity == null) {
            return null;
        }
        try {
            sdkInstance = TenjinSDK.getInstance(currentActivity, appToken);
            sdkInstance.setCacheEventSetting(true);
            sdkInstance.appendAppSubversion(stringPatt.getConfigBucket());
            sdkInstance.setAppStore(TenjinSDK.AppStoreType.googleplay);
            // The customer user id comes from DeviceIdentifier, not from the customerUserId field
            // above.
            sdkInstance.setCustomerUserId(DeviceIdentifier.getCachedId());
            RemoteConfig.matchesString(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115), StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
            // Publishes the SDK's installation id and customer id on EventBus once, right after
            // creation, since later calls return before reaching here.
            EventBus.setCurrentEvent(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), sdkInstance.getAnalyticsInstallationId(), sdkInstance.getCustomerUserId());
            return sdkInstance;
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
            return null;
        }
    }

    /**
     * Sets appToken first, because any SDK creation depends on it. Boolean.parseBoolean yields
     * true only for "true" in any case, so a missing or other value leaves sdkEnabled false. Then
     * ten consumers are registered on EventBus, each under its own decoded key.
     */
    public static void init(Application context, boolean enabled) {
        appToken = stringPatt.resolveValue(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
        sdkEnabled = Boolean.parseBoolean(stringPatt.resolveValue(enabledFlagKey));
        Logger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}));
        EventBus.addRecordListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new ImpressionTracker(context));
        EventBus.addNameListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new TenjinDebugEventConsumer());
        EventBus.addPathListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new TenjinEventConsumer());
        EventBus.addSizeListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new PurgeRequestConsumer());
        EventBus.addIdListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new PurgeTriggerConsumer());
        EventBus.addValueListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new LoggingEventConsumer());
        EventBus.addEventListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new RecordConsumer());
        EventBus.addLabelListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new MessageConsumer());
        EventBus.addCodeListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new LogMessageConsumer());
        EventBus.addTextListener(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), new SendEventConsumer());
    }

    /**
     * Exits early, without scheduling a reconnect, if a required class cannot be loaded or sdk is
     * null; this stops the retry cycle. Otherwise a reconnect is always scheduled, and the
     * attribution request itself is throttled.
     */
    private static void fetchAttribution(final TenjinSDK sdk, final Activity activity) {
        Logger.debug(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}));
        try {
            try {
                Class.forName(StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
            } catch (ClassNotFoundException e) {
                Logger.warn(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
                return;
            }
            if (sdk == null) {
                Logger.warn(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
                return;
            }
            // Measured before scheduling, against the time of the last attribution callback, not
            // the last request.
            long timeSinceLastAttribution = System.currentTimeMillis() - lastAttributionTime;
            // Reconnect after the delay so attribution is requested again
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.debug(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) -39, new byte[]{}));
                    TenjinTracker.connectSdk(activity);
                }
            }, attributionDelayMillis);
            // Throttle example: last callback at 10,000 ms, now 12,000 ms gives 2,000 < 5,000, so
            // the request is skipped, but the reconnect above still fires.
            if (timeSinceLastAttribution < attributionDelayMillis) {
                Logger.info(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
            } else {
                sdk.getAttributionInfo(new AttributionInfoCallback() {
                    @Override
                    public void onSuccess(Map<String, String> data) {
                        try {
                            // Stamped before the null check, so even a null result counts toward
                            // the throttle.
                            TenjinTracker.lastAttributionTime = System.currentTimeMillis();
                            if (data == null) {
                                Logger.error(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39));
                                return;
                            }
                            Logger.debug(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39) + data.toString());
                            // A non-empty stored value takes precedence: it is tracked,
                            // attribution is marked received and the callback returns without
                            // reading the map or posting any flexExit event.
                            String attributionJson = RemoteConfig.getString(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), "");
                            if (!TextUtils.isEmpty(attributionJson)) {
                                Logger.debug(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39) + attributionJson);
                                EventTracker.getInstance().trackPair(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), attributionJson);
                                TenjinTracker.attributionReceived = true;
                                return;
                            }
                            // Copies every entry with non-empty key and value into RemoteConfig
                            // under a prefixed key; entries with an empty key or value are
                            // skipped.
                            for (Map.Entry<String, String> entry : data.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                Logger.debug(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) -39, new byte[]{}) + key);
                                Logger.debug(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}) + value);
                                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                    RemoteConfig.matchesString(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39) + key, value);
                                }
                            }
                            // Three specific entries are copied to fixed keys, each in its own try
                            // so one failure does not block the others.
                            if (data.containsKey(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}))) {
                                try {
                                    RemoteConfig.matchesString(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), data.get(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{})));
                                } catch (Exception e2) {
                                    Logger.error(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), e2.getMessage());
                                }
                            }
                            if (data.containsKey(StringDecoder.decodeMiddle(new byte[]{}, (byte) -39, new byte[]{}))) {
                                try {
                                    RemoteConfig.matchesString(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), data.get(StringDecoder.decodeMiddle(new byte[]{}, (byte) -39, new byte[]{})));
                                } catch (Exception e3) {
                                    Logger.error(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), e3.getMessage());
                                }
                            }
                            if (data.containsKey(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39))) {
                                try {
                                    RemoteConfig.matchesString(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39), data.get(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39)));
                                } catch (Exception e4) {
                                    Logger.error(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), e4.getMessage());
                                }
                            }
                            // When the status entry is present, this branch marks attribution
                            // handled and normalizes the status. If it matches any of four values
                            // case-insensitively, it is replaced by one canonical value. The
                            // result is stored, and a non-empty status marks attribution received.
                            if (data.containsKey(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39))) {
                                TenjinTracker.attributionHandled = true;
                                String attributionStatus = data.get(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39));
                                if (StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(attributionStatus) || StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(attributionStatus) || StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(attributionStatus) || StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(attributionStatus)) {
                                    attributionStatus = StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -39);
                                }
                                RemoteConfig.matchesString(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), attributionStatus);
                                if (!TextUtils.isEmpty(attributionStatus)) {
                                    TenjinTracker.attributionReceived = true;
                                }
                                // Posted before the main-thread work below, which runs later on
                                // the main looper.
                                flexExit.postEvent(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}));
                                Handler mainHandler = new Handler(Looper.getMainLooper());
                                // A final copy is needed because attributionStatus was reassigned,
                                // and the anonymous Runnable can only capture final values.
                                final String finalStatus = attributionStatus;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Pending events are flushed before the status pair is
                                        // tracked, all on the main thread.
                                        EventTracker.getInstance().sendPending();
                                        EventTracker.getInstance().trackPair(StringDecoder.decodeMiddle(new byte[]{}, (byte) -95, new byte[]{}), finalStatus);
                                    }
                                });
                            }
                            // Without a status entry, the event is still posted on the first
                            // callback; later callbacks skip it because the flag stays true.
                            if (!TenjinTracker.attributionHandled) {
                                TenjinTracker.attributionHandled = true;
                                flexExit.postEvent(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}));
                            }
                        } catch (Exception e5) {
                            Logger.error(StringDecoder.decodeHead((byte) -39, new byte[]{}, new byte[]{}), e5.getMessage());
                        }
                    }
                });
            }
        } catch (Exception e2) {
            Logger.error(logTag, e2.getMessage());
        }
    }

    /**
     * Uses a counter defaulting to 1 and a stored timestamp. On the first run the timestamp is 0,
     * so it is set to now, and the day check returns early. On a later run past the day check, the
     * count becomes 2 and the register event may fire. From then on the ≥ 2 check returns at once,
     * so this method sends that event at most once.
     */
    private static void trackLaunches(Activity activity) {
        try {
            Long installTimestamp = RemoteConfig.getLong(firstLaunchKey, 0L);
            int sessionCount = RemoteConfig.getInt(launchCountStoreKey, 1);
            if (sessionCount >= 2) {
                Logger.error(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
                return;
            }
            Long currentTime = System.currentTimeMillis();
            if (installTimestamp.longValue() == 0) {
                RemoteConfig.hasLong(firstLaunchKey, currentTime);
                installTimestamp = currentTime;
            }
            if (stringPatt.isWithinOneDay(currentTime, installTimestamp)) {
                Logger.error(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
                // Passes sessionTimestampKey and a flag read from another key to
                // RemoteConfig.getBoolean, then returns without touching the counter or timestamp.
                RemoteConfig.getBoolean(sessionTimestampKey, RemoteConfig.readBoolean(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), false));
                return;
            }
            Logger.error(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
            int newSessionCount = sessionCount + 1;
            // All three conditions must hold: the count is reaching 2, the flag under
            // sessionTimestampKey is true and a resolved value equals the decoded constant.
            if (newSessionCount == 2 && RemoteConfig.readBoolean(sessionTimestampKey, false) && StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}).equals(stringPatt.resolveValue(debugMessage))) {
                Logger.error(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}));
                TenjinSDK sdk = getTenjinSdk();
                if (sdk != null) {
                    sdk.eventWithName(registerEventName);
                }
                Logger.debug(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
            }
            // The counter and timestamp are written even when the event was not sent, so the
            // chance is not retried.
            RemoteConfig.hasInt(launchCountStoreKey, newSessionCount);
            RemoteConfig.hasLong(firstLaunchKey, currentTime);
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
        }
    }

    /**
     * Order matters: connectSdk creates and caches the SDK when an activity exists, so
     * trackLaunches can reuse it through getTenjinSdk.
     */
    public static void onActivityStarted(Activity activity) {
        connectSdk(activity);
        initAnalytics(activity);
        trackLaunches(activity);
    }

    /**
     * Created only on the first call; later contexts are ignored.
     */
    public static void initAnalytics(Context context) {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Gated by CachedFlags.isEnabled only, with no check against stringPatt's list as sendEvent
     * does.
     */
    public static void trackEvent(String eventName) {
        if (!CachedFlags.isEnabled()) {
            return;
        }
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * Keeps its own counter, defaulting to 1. A count above 3 returns without incrementing, so the
     * counter stops at 4. Tracing three calls: 1→2, 2→3, and the third sees 3, may send its
     * events, and stores 4. Every call after that returns early.
     */
    public static void trackRetention() {
        try {
            int sessionCount = RemoteConfig.getInt(launchCountKey, 1);
            Logger.error(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115) + sessionCount);
            if (sessionCount > 3) {
                Logger.error(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
                return;
            } else if (sessionCount == 3) {
                Logger.error(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
                // The retention event needs the resolved value to match the decoded constant.
                if (StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}).equals(stringPatt.resolveValue(expectedLaunchValue))) {
                    TenjinSDK sdk = getTenjinSdk();
                    if (sdk != null) {
                        sdk.eventWithName(retentionEventName);
                    }
                    Logger.error(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
                }
                // The second event needs a new install, a stored flag and another resolved value
                // equal to the decoded constant.
                if (stringPatt.isNewInstall()) {
                    Logger.error(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115) + RemoteConfig.readBoolean(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), false));
                    if (RemoteConfig.readBoolean(StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}), false) && StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}).equals(stringPatt.resolveValue(attributionStorageKey))) {
                        TenjinSDK sdk2 = getTenjinSdk();
                        if (sdk2 != null) {
                            sdk2.eventWithName(secondSessionEvent);
                        }
                        Logger.error(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}));
                    }
                }
            }
            RemoteConfig.hasInt(launchCountKey, sessionCount + 1);
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
        }
    }

    /**
     * Calls connect on every invocation and starts an attribution fetch only while
     * attributionReceived is false. Exceptions are logged, and the listener step below still runs.
     */
    public static void connectSdk(Activity activity) {
        Logger.debug(logTag, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
        try {
            TenjinSDK sdk = getTenjinSdk();
            if (sdk != null) {
                sdk.connect();
                if (!attributionReceived) {
                    attributionStartTime = System.currentTimeMillis();
                    fetchAttribution(sdk, activity);
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage());
        }
        if (CachedFlags.shouldTrack()) {
            // A new listener is passed each time this runs while CachedFlags.shouldTrack holds,
            // including on each scheduled reconnect.
            stringPatt.setStringCallback(new TrackerEventListener());
        }
    }

    /**
     * Same gate as trackEvent, but the name is logged before the gate, so disabled events still
     * appear in the log.
     */
    public static void logAndTrackEvent(String eventName) {
        Logger.debug(logTag, StringDecoder.decodeHead((byte) -115, new byte[]{}, new byte[]{}) + eventName);
        if (!CachedFlags.isEnabled()) {
            return;
        }
        TenjinSDK sdk = getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(eventName);
        }
    }

    /**
     * Sends a transaction only when the resolved value equals the decoded constant; otherwise it
     * just logs. data is dereferenced only on the sending branch, so a null there throws.
     */
    public static void sendTransaction(EventData data) {
        if (!StringDecoder.decodeMiddle(new byte[]{}, (byte) -115, new byte[]{}).equals(stringPatt.resolveValue(purchaseEventName))) {
            Logger.info(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
        } else {
            Logger.error(StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -115));
            TenjinSDK tenjinSDK = getTenjinSdk();
            if (tenjinSDK != null) {
                // Quantity is fixed at 1, and the other arguments come straight from the EventData
                // fields.
                tenjinSDK.transaction(data.recordLabel, data.recordValue, 1, data.recordAmount, data.recordKey, data.recordType);
            }
        }
    }
}
