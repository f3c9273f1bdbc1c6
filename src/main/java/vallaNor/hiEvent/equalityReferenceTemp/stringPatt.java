package vallaNor.hiEvent.equalityReferenceTemp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import vallaNor.flagInterface.resources.prefs.PreferenceStore;
import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.DeviceEnvironment;
import vallaNor.flagInterface.core.support.JsonWrapper;
import vallaNor.flagInterface.core.support.StringHelper;
import crypto.StringDecoder;
import vallaNor.hiEvent.equalityReferenceTemp.deferCreateRadio.NetworkMonitor;
import vallaNor.hiEvent.equalityReferenceTemp.secureCache.CryptoUtils;
import vallaNor.hiEvent.equalityReferenceTemp.secureCache.CacheFacade;
import vallaNor.hiEvent.equalityReferenceTemp.processmonitor.ProcessMonitor;
import vallaNor.hiEvent.equalityReferenceTemp.l2jx4doqnt.LaunchRecord;
import vallaNor.hiEvent.equalityReferenceTemp.l2jx4doqnt.LaunchRecordStore;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.representGlobalTemp.DeviceIdentifier;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NamingConventionWarning")
public class stringPatt {

    private static final String TAG = StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{});

    private static Context appContext;

    public static final String LAUNCH_COUNT_KEY = StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51);

    public static final String FIRST_SEEN_KEY = StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{});

    public static final String INSTALL_TIME_KEY = StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{});

    public static boolean enabled = false;

    public static int logLevel = 1;

    private static boolean active = false;

    private static int launchCount = 0;

    private static long firstSeenTime = 0L;

    private static boolean trackedOnce = false;

    private static List<String> stringList = new ArrayList<>();

    private static PowerManager.WakeLock wakeLock = null;

    private static JsonWrapper cachedConfig = null;

    private static boolean loading = false;

    private static boolean inBackground;

    private static boolean screenOn = true;

    private static boolean forceLocal = false;

    static DialogStateListener dialogListener;

    private static StringCallback stringCallback;

    private static DelayedCallback delayedCallback;

    public static boolean delayedFired = false;

    private static List<StringPairListener> pairListeners = new ArrayList<StringPairListener>();

    private static List<ReadyListener> readyListeners = new ArrayList<ReadyListener>();

    public interface StringCallback {

        void onValue(String value);
    }

    public interface DelayedCallback {

        void onDelayed();
    }

    public static boolean addPairListener(StringPairListener listener) {
        return pairListeners.add(listener);
    }

    public static native int constructorInfrastructureSe();

    public static boolean isInBackground() {
        return inBackground;
    }

    public static boolean isNewInstall() {
        return isWithinOneDay(System.currentTimeMillis(), RemoteConfig.getLong(INSTALL_TIME_KEY, 0L));
    }

    public static StringCallback getStringCallback() {
        return stringCallback;
    }

    public static List<String> getStringList() {
        return stringList;
    }

    public static void init(Context context) {
        appContext = context;
        RemoteConfig.init(context);
        trackLaunch();
    }

    public static int getLaunchCount() {
        return launchCount;
    }

    public static long getFirstSeenTime() {
        return firstSeenTime;
    }

    public static void setActive(boolean active) {
        stringPatt.active = active;
        if (active && !trackedOnce) {
            trackedOnce = true;
            EventTracker.getInstance().trackPair(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51), "");
        }
    }

    public static void ensureInstallTime() {
        long installTime = RemoteConfig.getLong(INSTALL_TIME_KEY, 0L);
        if (installTime == 0L) {
            RemoteConfig.hasLong(INSTALL_TIME_KEY, System.currentTimeMillis());
        }
    }

    public static boolean isActive() {
        return active;
    }

    public static boolean isWithinOneDay(Long currentTimeMillis, Long storedTime) {
        long oneDayMillis = 24 * 60 * 60 * 1000;
        return (currentTimeMillis - storedTime) < oneDayMillis;
    }

    public static String getCleanPackageName() {
        return getPackageName().replaceAll(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), "");
    }

    public static void setInBackground(boolean inBackground) {
        stringPatt.inBackground = inBackground;
    }

    public static String getTimezoneOffset() {
        return formatOffset(false, true, TimeZone.getDefault().getRawOffset());
    }

    public static String getFormattedUrl() {
        String string = resolveValue(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));

        try {
            Context context = getContext();

            if (context == null) {
                Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));
                return "";
            }

            String packageName = context.getPackageName();

            if (!TextUtils.isEmpty(string)) {

                string = String.format(string, packageName);

            } else {

                string = resolveValue(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));

                if (!TextUtils.isEmpty(string)) {
                    string = String.format(string, packageName);
                }
            }

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }

        return string;
    }

    public static String getDeviceId(Context context) {
        try {

            String cachedDeviceId = getPreferenceValue(context, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}));

            if (!TextUtils.isEmpty(cachedDeviceId)) {
                return cachedDeviceId;
            }

            String androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(androidId)) {

                putPreference(context, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), androidId);

                return androidId;
            }

        } catch (Exception e) {

            Logger.error(TAG, e.getMessage());

        }
        return "";
    }

    public static void putPreference(Context context, String key, String value) {
        PreferenceStore preferences = RemoteConfig.getPreferences(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));

        if (preferences != null) {
            preferences.putString(key, value);
        }
    }

    public static boolean removePairListener(StringPairListener listener) {
        return pairListeners.remove(listener);
    }

    /** Records a created activity as the current one, which getters here read through flexExit.getActivity(). */
    public static void recordActivity(Activity activity) {
        flexExit.setActivity(activity);
    }

    public static void applyScreenOn(Activity activity) {

        try {

            Logger.warn(stringPatt.class.getName(), String.format(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), screenOn));

            if (true == screenOn) {
                AppManager.getInstance().keepScreenOn();
            } else {
                AppManager.getInstance().clearKeepScreenOn();
            }


        } catch (Throwable t) {
            Logger.error(TAG, t.getMessage());
        }
    }

    // Copies every entry of the bundled encrypted asset into the cache
    private static void loadRemoteValues(Context context) {
        if (loading) {
            return;
        }

        loading = true;

        String jsonStr = CryptoUtils.loadEncryptedAsset(context, CryptoUtils.createDirectories(getPackageName(context)));

        try {
            JSONObject obj = new JSONObject(jsonStr);

            Iterator<String> keys = obj.keys();

            while (keys.hasNext()) {
                String key = keys.next();

                Logger.error(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + key);

                String value = obj.getString(key);

                Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + value);

                CacheFacade.put(key, value);
            }

        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
        }

        loading = false;
    }

    public static String readBundledValue(String key, Context context) {
        String json = CryptoUtils.loadEncryptedAsset(context, CryptoUtils.createDirectories(getPackageName(context)));
        String value = null;
        try {
            JSONObject object = new JSONObject(json);
            if (object.has(key)) {
                value = object.optString(key);
                Logger.debug(getPackageName(context), StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + key + " " + value);
            } else {
                Logger.debug(getPackageName(context), StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + key);
            }
        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
        }
        return value;
    }

    public static String getDeviceInfoJson() {
        try {
            Context context = getContext();

            if (context == null) {

                Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));

                return "";
            }

            TelephonyManager tm = (TelephonyManager) context.getSystemService(TelephonyManager.class);

            String brand = Build.BRAND;
            String model = Build.MODEL;
            String carrier = tm.getSimOperatorName();

            String[] memInfo = ProcessMonitor.getMemoryInfo(context);

            String[] procInfo = readProcInfo();

            String networkType = StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51);

            if (NetworkMonitor.isOnline()) {
                networkType = StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51);
            }

            Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + networkType);

            JSONObject json = new JSONObject();

            json.put(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51), brand);
            json.put(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), model);
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            json.put(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51), carrier);
            json.put(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), memInfo[0]);
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), memInfo[1]);
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), procInfo[0]);
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), procInfo[1]);
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), "" + getPackageName());
            json.put(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), "" + getVersionCode());
            json.put(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), networkType);
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), getScreenSize(context));
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), getGlEsVersion(context));
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), ProcessMonitor.getProcessMemory(context));
            json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), getTimezoneOffset());

            LaunchRecord record = LaunchRecordStore.getRecord();

            if (record != null) {
                json.put(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51), record.getFirstSeen());
                json.put(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51), record.getLaunchCount());
                json.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), record.getCounter());
                json.put(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51), record.getLastSeen());
            }

            return json.toString();

        } catch (Exception e) {
            Logger.error(stringPatt.class.getName(), String.format(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), e));
            return "";
        }
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getPackageName() {
        Context context = getContext();
        if (context == null) {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            return "";
        }
        return context.getPackageName();
    }

    public static String getAppLabel() {
        Context context = getContext();
        if (context == null) {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            return "";
        }
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static boolean isForceLocal() {
        return forceLocal;
    }

    public static void setForceLocal(boolean forceLocal) {
        stringPatt.forceLocal = forceLocal;
    }

    public static int getVersionCode() {
        try {
            Context context = getContext();

            if (context == null) {

                Logger.error(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}));

                return 0;
            }

            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            // falls through to 0
        }
        return 0;
    }

    public static String getVersionName() {
        String versionName = "";
        try {
            Context context = getContext();
            if (context == null) {
                Logger.error(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}));
                return "";
            }
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // keeps the empty default
        }
        return versionName;
    }

    public static void addReadyListener(ReadyListener listener) {
        readyListeners.add(listener);
    }

    public static String getFirmware() {
        return null;
    }

    public static DelayedCallback getDelayedCallback() {
        return delayedCallback;
    }

    public static String formatSize(long byteSize) {
        if (byteSize < 1024L) {
            return String.valueOf(byteSize) + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{});
        }
        long kbSize = byteSize / 1024L;
        if (kbSize < 1024L) {
            return String.valueOf(kbSize) + StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51);
        }
        long mbSize = kbSize / 1024L;
        if (mbSize < 1024L) {
            long mbWholePart = mbSize;
            long mbDecimalPart = (kbSize * 100L / 1024L) % 100L;
            return String.valueOf(mbWholePart) + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + String.valueOf(mbDecimalPart) + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{});
        } else {
            long gbWholePart = mbSize / 1024L;
            long gbDecimalPart = (mbSize * 100L / 1024L) % 100L;
            return String.valueOf(gbWholePart) + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + String.valueOf(gbDecimalPart) + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{});
        }
    }

    public static String digestHex(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{})).digest(text.getBytes());
            int length = digest.length;
            String hex = "";
            for (int i = 0; i < length; i++) {
                String part = Integer.toHexString(digest[i] & 0xff);
                if (part.length() == 1) {
                    part = StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + part;
                }
                hex = hex + part;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, e.getMessage());
            return "";
        }
    }

    public static void runInitTaskOnCurrent() {
        final Activity activity = flexExit.getActivity();
        runInitTask(activity);
    }

    public static String getPathFromUri(final Uri uri) {
        String path = null;
        Activity activity;

        activity = flexExit.getActivity();
        if (activity == null) {
            return null;
        }

        Cursor cursor = activity.managedQuery(uri, null, null, null, null);
        int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
        cursor.moveToFirst();
        path = cursor.getString(columnIndex);

        return path;
    }

    public static void runInitTask(final Activity activity) {
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new DelayedInitTask());
    }

    public static String formatCurrentDate() {
        Date date = new Date();
        return new SimpleDateFormat(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{})).format(date);
    }

    public static String formatOffset(boolean withPrefix, boolean includeColon, int offsetMillis) {
        int totalMinutes = offsetMillis / 60000;

        char offsetSign = '+';
        if (totalMinutes < 0) {
            offsetSign = '-';
            totalMinutes = -totalMinutes;
        }

        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;

        StringBuilder builder = new StringBuilder(9);
        if (withPrefix) {
            builder.append(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}));
        }
        builder.append(offsetSign);

        appendPadded(builder, 2, hours);
        if (includeColon) {
            builder.append(':');
        }
        appendPadded(builder, 2, minutes);

        return builder.toString();
    }

    private static void appendPadded(StringBuilder sb, int width, int number) {
        String numberString = Integer.toString(number);

        for (int i = 0; i < width - numberString.length(); ++i) {
            sb.append('0');
        }

        sb.append(numberString);
    }

    /** The ad keys and priorities of a JSON object; empty when there is none. */
    public static Map<String, Integer> parsePriorities(String config) {
        Map<String, Integer> priorities = new HashMap<String, Integer>();
        if (TextUtils.isEmpty(config)) {
            return priorities;
        }
        JsonWrapper json = new JsonWrapper(config);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            priorities.put(key, json.getInt(key, 0));
        }
        return priorities;
    }

    public static Map<String, Integer> buildCounterMap(Context context) {
        JsonWrapper json = loadConfig(context);
        Map<String, Integer> statusMap = new HashMap<String, Integer>();
        Iterator<String> keys = json.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            JsonWrapper inner = json.getChild(key);
            Logger.debug(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + inner.toString());

            if (inner.isEmpty()) {
                continue;
            }

            for (Iterator<String> innerKeys = inner.keys(); innerKeys.hasNext(); ) {
                String childKey = innerKeys.next();

                if (childKey.startsWith(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}))) {

                    JsonWrapper child = inner.getChild(childKey);

                    if (!StringHelper.isBlank(child.getString(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{})))) {
                        statusMap.put(key + childKey.replace(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), ""), Integer.parseInt(child.getString(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}))));

                    } else {
                        statusMap.put(key + childKey.replace(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), ""), 0);
                    }
                }
            }
        }

        Logger.debug(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + statusMap.toString());
        return statusMap;
    }

    public static void trackLaunch() {
        Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));

        launchCount = RemoteConfig.getInt(LAUNCH_COUNT_KEY, 0) + 1;
        RemoteConfig.hasInt(LAUNCH_COUNT_KEY, launchCount);

        // the first launch stores its own time
        if (launchCount == 1) {
            firstSeenTime = System.currentTimeMillis();
            RemoteConfig.hasLong(FIRST_SEEN_KEY, firstSeenTime);
        } else {
            firstSeenTime = RemoteConfig.getLong(FIRST_SEEN_KEY, 0L);
        }

        ensureInstallTime();
    }

    public static int getConfigBucket() {
        Context context = flexExit.getActivity();
        if (context == null) {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            context = getContext();
        }

        int configInt = 0;

        if (context == null) {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            return 0;
        }

        String configValue = resolveValue(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51), context.getApplicationContext());

        try {
            configInt = Integer.valueOf(configValue);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage() == null ? "" : e.getMessage());
        }

        return bucketFor(configInt);
    }

    public static int bucketFor(int config) {
        return DeviceEnvironment.digitSumBucket(DeviceIdentifier.getCachedId(), config);
    }

    public static void clearCache() {
        cachedConfig = null;
    }

    public static JsonWrapper loadConfig(Context context) {
        return loadCachedConfig(context, false);
    }

    public static JsonWrapper loadCachedConfig(Context context, boolean force) {
        if (cachedConfig == null || force) {

            String storedConfig = RemoteConfig.getString(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), "");

            if (!ConfigReader.isFresh()) {
                setActive(true);
            }

            Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + storedConfig);
            String section = extractSection(context, resolveValue(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), context));

            cachedConfig = new JsonWrapper(section);

            // stored entries override the bundled section
            if (!TextUtils.isEmpty(storedConfig)) {
                JsonWrapper json = new JsonWrapper(storedConfig);

                if (json.length() == 0) {

                    EventTracker.getInstance().trackPair(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), "");
                }

                for (Iterator<String> it = json.keys(); it.hasNext(); ) {

                    String key = it.next();

                    Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + key);

                    cachedConfig.put(key, json.getValue(key));
                }
            }

            Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + cachedConfig);
        }

        return cachedConfig;
    }

    public static String extractSection(Context context, String json) {
        Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + json);
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        JsonWrapper section = new JsonWrapper(json).getChild(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}));
        Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + section.toString());
        Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + section.toString());
        return section.toString();
    }

    public static void dispatchEvent(String key, String value) {
        Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + key + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + value);

        final Activity activity = flexExit.getActivity();

        if (key.contains(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51)) && value != null && value.contains(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}))) {

            Handler handler = new Handler(Looper.getMainLooper());

            long delayMillis = (long) (ConfigReader.getDelaySeconds() * 1000.0f);

            // fires the delayed callback at most once
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    Logger.debug(StringDecoder.decodeFirst((byte) 10, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 10, new byte[]{}));

                    if (delayedFired) {
                        Logger.debug(StringDecoder.decodeFirst((byte) 10, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddle(new byte[]{}, (byte) 10, new byte[]{}));
                        return;

                    } else {
                        delayedFired = true;
                    }

                    if (delayedCallback != null) {
                        delayedCallback.onDelayed();
                    }
                }
            }, delayMillis);

        }

        if (key.contains(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}))) {
            if (value == null) {
                value = "";
            }

            final String valueCopy = value;
            if (activity != null) activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventTracker.getInstance().trackPair(StringDecoder.decodeMiddle(new byte[]{}, (byte) 10, new byte[]{}), valueCopy);
                }
            });

            Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));

            if (stringCallback != null) {
                stringCallback.onValue(value);
            }

            for (int i = 0; i < readyListeners.size(); i++) {
                readyListeners.get(i).onReady();
            }
        }

        CacheFacade.put(key, value);

        for (int i = 0; i < pairListeners.size(); i++) {
            pairListeners.get(i).onPair(key, value);
        }

        if (key.contains(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51))) {
            if (value != null) {
                try {
                    JSONArray array = new JSONArray(value);
                    stringList.clear();
                    for (int i = 0; i < array.length(); i++) {
                        String str = array.getString(i);
                        stringList.add(str);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e.getMessage());
                }
            }

            Logger.debug(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + value);
        }
    }

    public static JSONObject parseJsonObject(String pKey) {
        String pValue = resolveValue(pKey);

        if (pValue == null || pValue.equals("")) {
            return null;
        }

        try {
            JSONObject obj = new JSONObject(pValue);
            return obj;
        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
            Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + pKey + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + e.getMessage());
            return null;
        }
    }

    public static void runDialogOwnerFromCurrent() {
        runDialogOwner(flexExit.getActivity());
    }

    public static void runDialogOwner(final Activity activity) {
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new DialogOwner());
    }

    private static String buildFlagsJson() {
        Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));

        JsonWrapper results = new JsonWrapper();

        Activity activity = flexExit.getActivity();

        if (activity == null) {
            Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));
            return null;
        }

        Map<String, Integer> counterMap = buildCounterMap(activity);

        String flagsJson = (String) CacheFacade.get(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));
        JsonWrapper cached;

        if (TextUtils.isEmpty(flagsJson)) {
            cached = new JsonWrapper();
        } else {
            cached = new JsonWrapper(flagsJson);
        }

        Iterator<String> it = counterMap.keySet().iterator();

        while (it.hasNext()) {
            String key = it.next();
            JsonWrapper value = new JsonWrapper();
            value.put(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), counterMap.get(key));

            boolean queued = false;

            try {
                String prefix = key.split(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}))[0];
                queued = !cached.has(prefix);
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
            }

            value.put(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), queued);
            results.put(key, value.getJson());

            Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + value.toString());
        }

        if (results.length() > 0) {
            Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + results.toString());
            CacheFacade.put(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), results.toString());
            return results.toString();

        } else {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            return "";
        }
    }

    public static boolean consumeAttempt(Activity activity) {
        if (!ConfigReader.isAllowed()) {
            Logger.warn(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            return false;
        }

        int attempts = RemoteConfig.getInt(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), 0);
        attempts += 1;
        RemoteConfig.hasInt(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), attempts);

        if (attempts > ConfigReader.getMaxAttempts()) {
            Logger.warn(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + attempts);
            return false;
        }

        return true;
    }

    public static void placeholder() {}

    private static String getGlEsVersion(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(ActivityManager.class);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        String glVersion = info.getGlEsVersion();

        return glVersion;
    }

    private static String[] readProcInfo() {

        String filePath = StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{});
        String data1 = "";
        String data2 = "";

        try {
            FileReader fileReader = new FileReader(filePath);
            BufferedReader br = new BufferedReader(fileReader, 8192);
            String[] splittedText;

            int i = 2;

            splittedText = br.readLine().split(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));

            while (i < splittedText.length) {
                data1 += splittedText[i] + " ";
                i++;
            }

            splittedText = br.readLine().split(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));
            data2 += splittedText[2];

            br.close();

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }

        return new String[]{data1, data2};
    }

    public static void refreshScreenOn(boolean screenOn) {
        stringPatt.screenOn = screenOn;
        applyScreenOn(flexExit.getActivity());
    }

    public static void setStringCallback(StringCallback callback) {
        stringCallback = callback;
    }

    private static String getPreferenceValue(Context context, String theKey) {
        PreferenceStore preferences = RemoteConfig.getPreferences(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));
        if (preferences != null) {
            return preferences.getString(theKey, null);
        } else {
            return null;
        }
    }

    public static void setDelayedCallback(DelayedCallback callback) {
        delayedCallback = callback;
    }

    public static List<String> parseStringList(String pKey) {
        String pValue = resolveValue(pKey);

        if (pValue == null || pValue.equals("")) {
            return null;
        }

        List<String> list = new ArrayList<String>();
        try {
            JSONArray jsonArray = new JSONArray(pValue);
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }
            return list;
        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
            Logger.error(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + pKey + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + e.getMessage());
            return null;
        }
    }

    public static void setDialogListener(DialogStateListener listener) {
        dialogListener = listener;
    }

    public static String getPackageName(Context context) {

        if (context == null) {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));

            return "";
        }

        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

            return 0;
        }
    }

    public static String getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(WindowManager.class);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        return String.format(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), width, height);
    }

    public static String getLanguage() {
        String language = Locale.getDefault().getLanguage();

        Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + language);

        if (language.toLowerCase().startsWith(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}))) {
            String localeString = Locale.getDefault().toString();

            Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + localeString);

            if (localeString.toLowerCase().contains(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51)) || localeString.toLowerCase().contains(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51)) || localeString.toLowerCase().contains(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51))) {
                language = StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{});

            } else if (localeString.toLowerCase().contains(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}))) {
                language = StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{});
            }
        }

        Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + language);

        return language;
    }

    public static String resolveLocalizedValue(String key, Context context) {
        String language = getLanguage();
        String value = resolveValue(key + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + language, context);
        return TextUtils.isEmpty(value)
                ? resolveValue(key + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), context) : value;
    }

    public static String getCountry() {
        try {
            Context context = getContext();

            if (context == null) {
                Logger.error(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));

                return "";
            }

            return context.getResources().getConfiguration().locale.getCountry();

        } catch (Exception e) {
            Logger.error(stringPatt.class.getName(), String.format(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}), e));
        }
        return "";
    }

    // The value held for the key, or null where nothing holds one
    public static String leveBusiness(String key) {
        String value = resolveValue(key);
        return TextUtils.isEmpty(value) ? null : value;
    }

    public static String resolveValue(String key) {
        Context context = flexExit.getActivity();
        if (context == null) {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            context = getContext();
        }
        if (context == null) {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            return null;
        }
        return resolveValue(key, context);
    }

    // Built-in keys first, then the cache, string resources, stored preferences and the config cache
    public static String resolveValue(String key, Context context) {
        if (context == null) {
            Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51));
            return null;
        }
        if (key != null && !key.isEmpty()) {
            if (CacheFacade.size() == 0) {
                loadRemoteValues(context);
            }
            if (key.equals(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}))) {
                String value = getCountry();
                return value != null ? value.trim() : value;
            }
            if (key.equals(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}))) {
                String value = getDeviceInfoJson();
                return value != null ? value.trim() : value;
            }
            if (key.equals(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}))) {
                String value;
                if (StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{})
                        .equals(resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{})))) {
                    value = DeviceIdentifier.resolveDeviceId(context);
                } else {
                    value = DeviceIdentifier.getDeviceUuid(context);
                }
                return value != null ? value.trim() : value;
            }
            if (key.equals(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}))) {
                String value;
                if (StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{})
                        .equals(resolveValue(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{})))) {
                    value = StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{});
                } else {
                    value = StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{});
                }
                Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + value);
                return value;
            }
            if (key.equals(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51))) {
                String value = "" + DeviceEnvironment.getEnvironmentFlag();
                Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + value);
                return value;
            }
            if (key.equals(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}))) {
                String value = getDeviceId(context);
                Logger.debug(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + value);
                return value;
            }
            if (key.equals(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}))) {
                String value = "" + DeviceEnvironment.getContextFlag(context);
                Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + value);
                return value;
            }
            if (key.equals(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51))) {
                String value = "" + NetworkMonitor.isOnline();
                Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + value);
                return value;
            }
            if (key.equals(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}))) {
                Logger.debug(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}));
                String value = "" + DeviceEnvironment.probeEnvironment(context);
                Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + value);
                return value;
            }
            if (key.equals(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51))) {
                Logger.debug(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}));
                String value = "" + isInBackground();
                Logger.debug(TAG, StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + value);
                return value;
            }
            if (key.equals(StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}))) {
                String value = (String) CacheFacade.get(key);
                return value != null ? value.trim() : buildFlagsJson();
            }
            if (key.equals(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51))) {
                return ContextLogger.getTag(context);
            }
            if (key.equals(StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{})) && forceLocal) {
                return StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{});
            }
            String cachedValue = (String) CacheFacade.get(key);
            if (cachedValue != null) {
                cachedValue = cachedValue.trim();
            }
            if (!TextUtils.isEmpty(cachedValue)) {
                Logger.debug(getPackageName(context), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + key + " " + cachedValue);
                return cachedValue != null ? cachedValue.trim() : cachedValue;
            }
            Logger.debug(getPackageName(context), StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + key);
            int identifier = context.getResources()
                    .getIdentifier(key, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}), context.getPackageName());
            if (identifier > 0) {
                String resourceValue = context.getResources().getString(identifier);
                CacheFacade.put(key, resourceValue);
                Logger.error(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + key
                        + StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + resourceValue);
                return resourceValue != null ? resourceValue.trim() : resourceValue;
            }
            String storedValue = RemoteConfig.getString(key, "");
            if (!TextUtils.isEmpty(storedValue)) {
                Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + key
                        + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + storedValue);
                return storedValue;
            }
            String configValue = ConfigReader.getConfigString(key, "");
            if (!TextUtils.isEmpty(configValue)) {
                Logger.debug(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + key
                        + StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}) + configValue);
                return configValue;
            }
            Logger.warn(TAG, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 51) + key
                    + StringDecoder.decodeFirst((byte) 51, new byte[]{}, new byte[]{}) + configValue);
            return "";
        }
        Logger.error(TAG, StringDecoder.decodeMiddle(new byte[]{}, (byte) 51, new byte[]{}));
        return null;
    }

    // Days since the epoch in local time; a larger number means a later calendar day
    public static int currentDayNumber() {
        long now = System.currentTimeMillis();
        return (int) ((now + TimeZone.getDefault().getOffset(now)) / (24L * 60 * 60 * 1000));
    }

    public interface ReadyListener {
        public void onReady();
    }
}
