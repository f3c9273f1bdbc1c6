package app.ads.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.AdDisplayMode;
import vallaNor.flagInterface.overCompileCo.BannerDisableCheck;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

/**
 * The per-network ad plugin. One instance per ad network sits in the registry
 * ({@code prSubroutineImplement.loadedPlugins}) under its ad key. It loads, places and shows the ads of each
 * format code, answers readiness and price questions, and takes the Activity lifecycle. The network itself is
 * reached through the four abstract hooks; the network reports back through the {@code onAd...} methods.
 *
 * <p>Format codes: 0 banner, 1 interstitial, 2 full-screen slot, 3 app-open, 4 app-open portrait,
 * 5 app-open landscape, 6 slot interstitial, 7 native, 8 leader, 9 rewarded interstitial, 10 mrec, 11 rewarded.
 * The callers use several names for one question (e.g. {@code isShowing}/{@code isActive2}: a portrait
 * app-open ad is ready); each such name answers for one format code.
 */
public abstract class AdLoader {
    static final String LOG_TAG = "AdLoader";
    public static final int FORMATS = 12;
    private static final String[] LABELS = {"banner", "interstitial", "fullscreen", "appopen", "appopen_portrait",
            "appopen_landscape", "slot", "native", "leader", "rewarded_interstitial", "mrec", "rewarded"};

    // ---- shared state -------------------------------------------------------------------------------------
    public static boolean interrupted;
    public static boolean isDestroyed2;
    public static boolean paused;
    public static boolean enabled;
    public static boolean adLoading;
    public static boolean active;
    public static long fadeDurationMs = 1000L;
    public static long animDurationMs = 300L;
    public static long loadTimeoutMs = 30000L;
    public static long lastLoadTime;
    public static long clickTime;
    public static long clickTime2;
    static long pauseTime;
    static long resumeTime;
    static long startTime;
    static int maxAttempts = 3;
    static int retryCount;
    static int retryCount2;
    static boolean hasError;
    private static RelativeLayout middleLayout;
    private static RelativeLayout bannerLayout;
    private static TriggerListener statusListener;
    private static Callback3 adStateListener;
    private static Runnable pendingAction;
    private static ViewCallback adInfo;
    private static BannerDisableCheck secondaryInfo;
    private static AdDisplayMode displayMode;
    /** The plugin whose full-screen ad is on screen, and its format code. */
    private static AdLoader showingLoader;
    private static int showingCode = -1;
    private static boolean showingLandscape;
    static final Handler handler = new Handler(Looper.getMainLooper());

    // ---- per plugin ---------------------------------------------------------------------------------------
    public Activity activity;
    public View iconView;
    public boolean configured, loaded, initialized3, initialized5, available, failed2, paused3, expired3, showOnce;
    public boolean slot3Enabled, slot4Enabled, slot5Enabled;
    public long adRequestId, failTime;
    public int failureCount, adCount;
    private final String adKey;
    private boolean loggingEnabled = true;
    private boolean preferred;
    private boolean scheduled;
    private long scheduleTime;
    private long requestTime;
    private int loadCount;
    private final boolean[] requested = new boolean[FORMATS];
    private final boolean[] ready = new boolean[FORMATS];
    private final double[] prices = new double[FORMATS];
    private final long[] impressions = new long[FORMATS];
    private final Map<Integer, DeferredRunner> slots = new HashMap<>();
    private final Map<Integer, RelativeLayout> placements = new HashMap<>();
    private final Map<Integer, RelativeLayout.LayoutParams> placementParams = new HashMap<>();

    protected AdLoader(String adKey) {
        this.adKey = adKey;
        showOnce = true;
        slot3Enabled = slot4Enabled = slot5Enabled = true;
    }

    // ---- network hooks ------------------------------------------------------------------------------------

    /** Starts loading an ad of the format code; the network answers with onAdLoaded / onAdLoadFailed. */
    protected abstract void requestAd(Activity activity, int code);

    /** Shows the loaded full-screen ad of the format code; true when it went on screen. */
    protected abstract boolean presentAd(Activity activity, int code);

    /** The view of a banner-family ad (codes 0, 8, 10), or null. */
    protected abstract View bannerView(Activity activity, int code);

    /** Drops the ad of the format code. */
    protected abstract void destroyAd(int code);

    // ---- network callbacks --------------------------------------------------------------------------------

    protected void onAdLoaded(int code, double price) {
        requested[code] = false;
        ready[code] = true;
        prices[code] = price;
        loaded = true;
        adLoading = false;
        failureCount = 0;
        loadCount++;
        Logger.d(LOG_TAG, adKey + " loaded " + labelForCode(code) + " price " + price);
        handler.post(new StateCheckTask(this, code, loadCount, System.currentTimeMillis() - requestTime));
        if (scheduled && code == appOpenCode() && System.currentTimeMillis() <= scheduleTime) {
            scheduled = false;
            showAppOpen();
        }
    }

    protected void onAdLoadFailed(int code, String error) {
        requested[code] = false;
        ready[code] = false;
        adLoading = false;
        failTime = System.currentTimeMillis();
        Logger.w(LOG_TAG, adKey + " failed " + labelForCode(code) + " " + error);
        postEvent(0, code, failureCount, error, adKey);
        if (retryCount < maxAttempts) {
            retryCount++;
            scheduleLoadOf(code, fadeDurationMs * retryCount);
        }
    }

    protected void onAdDisplayed(int code) {
        if (!isBannerCode(code)) {
            ready[code] = false;
            showingLoader = this;
            showingCode = code;
            showingLandscape = scrollOnline.isCurrentLandscape();
            adLoading = false;
            lastLoadTime = System.currentTimeMillis();
            if (displayMode != null) {
                displayMode.onAdShown(code);
            }
        }
        adCount++;
        if (adInfo != null) {
            adInfo.onShow();
        }
        EventTracker.getInstance().trackPair(adKey, labelForCode(code));
    }

    protected void onAdHidden(int code) {
        if (showingLoader == this && showingCode == code) {
            showingLoader = null;
            showingCode = -1;
            if (displayMode != null) {
                displayMode.onAdHidden(code);
            }
        }
        if (adInfo != null) {
            adInfo.onHide();
        }
        // The next ad of this format is loaded at once; it shows at the next request that passes the gates.
        requestFormat(activity, code);
        if (pendingAction != null) {
            Runnable action = pendingAction;
            pendingAction = null;
            handler.post(action);
        }
    }

    protected void onAdClicked(int code, String host) {
        clickTime2 = System.currentTimeMillis();
        handler.post(new ExitCheckTask(this, host == null ? "" : host, labelForCode(code), adKey, buildJson(2, code)));
    }

    // ---- identity and flags -------------------------------------------------------------------------------

    public String getAdKey() {
        return adKey;
    }

    public String getAdKey2() {
        return adKey;
    }

    public String getName() {
        return adKey;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public void setEnabledFlag(boolean flag) {
        preferred = flag;
    }

    public boolean isEnabled() {
        return loggingEnabled;
    }

    public String getStatus() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < FORMATS; i++) {
            sb.append(ready[i] ? 'R' : requested[i] ? 'L' : '-');
        }
        return sb.toString();
    }

    /** Enabled in the registry. */
    public void enable() {
        configured = true;
    }

    // ---- format helpers -----------------------------------------------------------------------------------

    public static boolean isValidCode(int code) {
        return code == 2 || code == 7 || code == 9;
    }

    static boolean isBannerCode(int code) {
        return code == 0 || code == 8 || code == 10;
    }

    public static String labelForCode(int code) {
        return code >= 0 && code < FORMATS ? LABELS[code] : String.valueOf(code);
    }

    public static String typeName(int code) {
        return labelForCode(code);
    }

    public static String errorMessageFor(String placement) {
        return placement == null ? "" : placement;
    }

    public static String adErrorMessage(String placement) {
        return errorMessageFor(placement);
    }

    public static String formatTitle(String placement) {
        return errorMessageFor(placement);
    }

    public String getPlacementId() {
        return labelForCode(6);
    }

    public String getPlacementId2() {
        return labelForCode(9);
    }

    public String getPlacement2() {
        return labelForCode(7);
    }

    public String getTitle() {
        return labelForCode(11);
    }

    public int getType() {
        return 1;
    }

    /** Loads the format unless an ad of it is ready or loading. */
    void requestFormat(Activity a, int code) {
        if (a != null) {
            activity = a;
        }
        if (activity == null || code < 0 || code >= FORMATS || ready[code] || requested[code]) {
            return;
        }
        requested[code] = true;
        adLoading = true;
        requestTime = System.currentTimeMillis();
        requestAd(activity, code);
    }

    void scheduleLoadOf(final int code, long delayMs) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestFormat(activity, code);
            }
        }, delayMs);
    }

    /** Shows the ready full-screen ad of the format on the UI thread; else loads one. */
    boolean showFormat(int code) {
        if (activity == null || code < 0 || code >= FORMATS) {
            return false;
        }
        if (!ready[code]) {
            requestFormat(activity, code);
            return false;
        }
        if (showingLoader != null) {
            return false;
        }
        return presentAd(activity, code);
    }

    void showOnUiThread(final int code) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showFormat(code);
            }
        });
    }

    void showAppOpen() {
        showFormat(appOpenCode());
    }

    /** The app-open format of the current orientation. */
    private int appOpenCode() {
        return scrollOnline.isCurrentLandscape() ? 5 : 4;
    }

    // ---- readiness ----------------------------------------------------------------------------------------

    public boolean isShowing() { return ready[4]; }
    public boolean isActive2() { return ready[4]; }
    public boolean isCompleted2() { return ready[4]; }
    public boolean supportsPortrait() { return ready[4]; }
    public boolean isLandscapeReady() { return ready[5]; }
    public boolean isReady2() { return ready[5]; }
    public boolean getRewardable() { return ready[5]; }
    public boolean supportsLandscape() { return ready[5]; }
    public boolean isAvailable2() { return ready[5]; }
    public boolean isReady6() { return ready[4] || ready[5]; }
    public boolean isReady4() { return scheduled; }
    public boolean isScheduled() { return scheduled; }
    public boolean isReady9() { return ready[1]; }
    public boolean isReady10() { return ready[0] || ready[8] || ready[10]; }
    public boolean hasPending() { return ready[6]; }
    public boolean isActive() { return ready[11]; }
    public boolean canFallback() { return ready[9]; }
    public boolean shouldSkip() { return ready[7]; }
    public boolean isPrimaryReady() { return ready[4] || requested[4]; }
    public boolean isSecondaryReady() { return ready[5] || requested[5]; }
    public boolean getAdLoaded() { return ready[4] || requested[4]; }
    public boolean isPaused() { return ready[5] || requested[5]; }

    public boolean isAvailable() {
        for (boolean r : ready) {
            if (r) {
                return true;
            }
        }
        return false;
    }

    /** Whether this plugin may serve the format at the position now. */
    public boolean isAllowed(int viewId, int code) {
        return code >= 0 && code < FORMATS && (ready[code] || isBannerCode(code)) && !(paused3 && isBannerCode(code));
    }

    public boolean isAllowed(Activity a) {
        return a != null && loggingEnabled && !paused3;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public int getMaxLoadCount() {
        return maxAttempts;
    }

    // ---- prices -------------------------------------------------------------------------------------------

    public double getSlotValue(int code) { return code >= 0 && code < FORMATS && ready[code] ? prices[code] : -1.0; }
    public double computeBound(int code) { return getSlotValue(code); }
    public double computeRetryDelay(int code) { return getSlotValue(code); }
    public double getScoreAt(int code) { return getSlotValue(code); }
    public double getPrice2() { return getSlotValue(6); }
    public double getScore() { return getSlotValue(getType()); }
    public double getEcpm() { return getSlotValue(11); }
    public double getElapsed() { return getSlotValue(9); }
    public double getBidPrice() { return getSlotValue(7); }
    public void setDistance(double v) { prices[11] = v; }
    public void setMinPrice(double v) { prices[9] = v; }
    public void setScale(double v) { prices[7] = v; }
    public void setSecondaryRatio(double v) { prices[1] = v; }
    public void setDelay(double v) { prices[6] = v; }

    // ---- show calls of the modules ------------------------------------------------------------------------

    public void refreshOnUiThread() { showOnUiThread(5); }
    public void loadOnUiThread() { showOnUiThread(4); }
    public void scheduleTask() { showOnUiThread(5); }
    public void start() { showOnUiThread(4); }
    public void startLoad2() { showOnUiThread(11); }
    public void dismissOnUiThread() { showOnUiThread(9); }
    public void refreshAd() { showOnUiThread(7); }
    public void postLoad() { showOnUiThread(6); }
    public void postTask() { showOnUiThread(1); }

    public void initBanner(Activity a) {
        activity = a != null ? a : activity;
        showOnUiThread(1);
    }

    /** With ads disabled the request counts as served: the status listener replays it. */
    public void onEvent() {
        if (statusListener != null) {
            statusListener.onTrigger();
        }
    }

    // ---- activity chain: each takes the Activity and loads one format -------------------------------------

    public void attachActivity(Activity a) { if (a != null) activity = a; }
    public void showAd(Activity a) { attachActivity(a); }
    public void onActivityReady(Activity a) { attachActivity(a); }
    public void checkPrerequisites(Activity a) { attachActivity(a); }
    public void checkPermissions(Activity a) { attachActivity(a); }
    public void handleActivity(Activity a) { attachActivity(a); }
    public void prepareActivity(Activity a) { attachActivity(a); }
    public void attachPanel(Activity a) { attachActivity(a); }
    public void prepare(Activity a) { attachActivity(a); }
    public void start2(Activity a) { attachActivity(a); }
    public void startSession(Activity a) { requestFormat(a, 1); }
    public void start(Activity a) { requestFormat(a, 2); }
    public void initialize3(Activity a) { requestFormat(a, 3); }
    public void start4(Activity a) { requestFormat(a, 4); }
    public void start5(Activity a) { requestFormat(a, 5); }
    public void prepareInterstitial(Activity a) { requestFormat(a, 6); }
    public void loadNative(Activity a) { requestFormat(a, 7); }
    public void startLoad(Activity a) { requestFormat(a, 11); }
    public void startPrimary(Activity a) { requestFormat(a, 4); }
    public void resumeWithActivity(Activity a) { requestFormat(a, 4); }
    public void showSecondary(Activity a) { requestFormat(a, 5); }
    public void initialize2(Activity a) { requestFormat(a, 5); }

    /** Loads every full-screen format the modules use. */
    public void loadForActivity(Activity a) {
        attachActivity(a);
        if (!loggingEnabled) {
            return;
        }
        for (int code : new int[]{1, 2, 4, 5, 6, 11}) {
            requestFormat(activity, code);
        }
    }

    public void startAdLoading(Activity a) { loadForActivity(a); }

    public void resume(Activity a) {
        attachActivity(a);
        paused3 = false;
    }

    /** Loads the banner, unless banners are kept off while a full-screen ad shows. */
    public void show(Activity a) {
        attachActivity(a);
        if (secondaryInfo != null && secondaryInfo.isDisabled()) {
            return;
        }
        requestFormat(activity, 0);
    }

    // ---- lifecycle ----------------------------------------------------------------------------------------

    /** Activity started. */
    public void start2() {
        paused3 = false;
    }

    /** Activity resumed: ads may show again; a pending request runs. */
    public void flush() {
        paused3 = false;
        runPending();
    }

    /** Activity paused. */
    public void prepare() {
        paused3 = true;
        recordPauseTime();
    }

    /** Activity stopped. */
    public void drain() {
        paused3 = true;
    }

    /** Drops every ad and its views. */
    public void process() {
        for (int i = 0; i < FORMATS; i++) {
            if (ready[i] || requested[i]) {
                destroyAd(i);
            }
            ready[i] = false;
            requested[i] = false;
        }
        for (RelativeLayout parent : placements.values()) {
            parent.removeAllViews();
        }
        placements.clear();
    }

    /** The banner container changed: re-attach the banner view. */
    public void handleLifecycle() {
        if (bannerLayout != null && activity != null) {
            attachBanner(bannerLayout, null, 0);
        }
    }

    public void resetSession() {
        failureCount = 0;
        adCount = 0;
        retryCount = 0;
    }

    // ---- deferred steps (each a small task posted by this class) ------------------------------------------

    public void onShown() { markShown3(adKey); }
    public void scheduleLoad2() { scheduleLoadOf(1, fadeDurationMs); }
    public void reloadAd() { requestFormat(activity, 1); }
    public void reloadAd(String key) { markLoadStarted(key); reloadAd(); }
    public void scheduleRefresh2() { scheduleLoadOf(6, fadeDurationMs); }
    public void scheduleRetry2() { scheduleLoadOf(1, fadeDurationMs); }
    public void scheduleRetry3() { scheduleLoadOf(11, fadeDurationMs); }
    public void scheduleRetry4() { scheduleLoadOf(2, fadeDurationMs); }
    public void scheduleLoad() { scheduleLoadOf(0, fadeDurationMs); }
    public void scheduleLoad(long delayMs) { scheduleLoadOf(1, delayMs); }
    public void scheduleReload() { scheduleReload(fadeDurationMs); }
    public void scheduleReload(long delayMs) { scheduleLoadOf(4, delayMs); scheduleLoadOf(5, delayMs); }
    public void startLoad() { loadForActivity(activity); }
    public void beginLoad() { loadForActivity(activity); }
    public void onDismiss() { closeAd(); }
    public void onDismiss2() { closeAd(); }
    public void onClose() { closeAd(); }
    public void onAdHidden2() { closeAd(); }
    public void onDestroyHook() { process(); }
    public void dispose() { process(); }
    public void release() { process(); }
    public void cleanup() { process(); }
    public void onCleanup() { process(); }
    public void clearBuffer() { retryCount = 0; failureCount = 0; }
    public void resetFailures() { failureCount = 0; }
    public void onReset2() { resetSession(); }
    public void onReset3() { resetSession(); }
    public void onTimeout() { handleTimeout(loadTimeoutMs); }
    public void resetBanner() { destroyAd(0); ready[0] = false; requested[0] = false; }
    public void retryWithDefaultDelay() { scheduleLoadOf(11, fadeDurationMs); }
    public void startIdle() { scheduleLoadOf(9, fadeDurationMs); }
    public void resetStartTime() { startTime = 0; }
    public void notifyListener() { if (adInfo != null) adInfo.onDismiss(); }

    public void runPending() {
        if (pendingAction != null && !paused3) {
            Runnable action = pendingAction;
            pendingAction = null;
            handler.post(action);
        }
    }

    /** Closes the full-screen ad of this plugin that is on screen. */
    public void closeAd() {
        if (showingLoader == this) {
            destroyAd(showingCode);
            onAdHidden(showingCode);
        }
    }

    public void close() {
        closeAd();
    }

    /** A load that has not answered within the time is given up and loaded again. */
    public void handleTimeout(long timeoutMs) {
        long requestedAt = requestTime;
        for (int i = 0; i < FORMATS; i++) {
            if (requested[i] && System.currentTimeMillis() - requestedAt > timeoutMs) {
                requested[i] = false;
                requestFormat(activity, i);
            }
        }
    }

    public void scheduleDelayed(long delayMs) {
        setScheduleTime(delayMs + loadTimeoutMs);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scheduled && isReady6()) {
                    scheduled = false;
                    showAppOpen();
                }
            }
        }, delayMs);
    }

    public void setEnabled2(boolean on) { scheduled = on; }
    public void setScheduled(boolean on) { scheduled = on; }
    public void setScheduleTime(long delayMs) { scheduleTime = System.currentTimeMillis() + delayMs; }

    public void setLoadedState(long delayMs) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        }, delayMs);
    }

    public void markShown3(String key) { Logger.d(LOG_TAG, key + " shown"); }
    public void markStarted(String key) { Logger.d(LOG_TAG, key + " started"); }
    public void markFirstLoad2(String key) { Logger.d(LOG_TAG, key + " first load"); }
    public void recordStartTimes(String key) { startTime = System.currentTimeMillis(); }
    public void markSecondLoad(String key) { Logger.d(LOG_TAG, key + " second load"); }
    public void recordFailure(String key) { failureCount++; }
    public void markFailed(String key) { failed2 = true; }
    public void recordStart(String key) { startTime = System.currentTimeMillis(); }
    public void markLoadStarted(String key) { adLoading = true; }
    public void markLoadStarted2(String key) { adLoading = true; }

    // ---- event pipeline -----------------------------------------------------------------------------------

    /** Reports an ad request result (type, format code, variant, extra, detail) through RequestTask. */
    public void postEvent(int type, int code, int variant, String extra, String detail) {
        handler.post(new RequestTask(this, type, code, variant, extra, detail));
    }

    public DeferredRunner getSlot(int code) {
        if (code < 0 || code >= FORMATS) {
            return null;
        }
        DeferredRunner runner = slots.get(code);
        if (runner == null) {
            runner = new DeferredRunner(this, labelForCode(code));
            slots.put(code, runner);
        }
        return runner;
    }

    public String buildJson(int type, int code) {
        try {
            JSONObject json = new JSONObject();
            json.put("key", adKey);
            json.put("type", type);
            json.put("code", code);
            json.put("format", labelForCode(code));
            return json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public void setErrorFlag(int code, boolean flag) {
        if (code >= 0 && code < FORMATS) {
            ready[code] = ready[code] && !flag;
        }
    }

    /** A slot gave up after repeated failures: the ad-state listener reloads. */
    public void sendSlotEvent(int viewId, int code) {
        Logger.w(LOG_TAG, adKey + " slot " + viewId + " " + labelForCode(code));
        if (adStateListener != null) {
            adStateListener.onResult();
        }
    }

    public void handleFailureThreshold() {
        failureCount = 0;
        showOnce = false;
    }

    public void recordImpression(int type, int code, long durationMs) {
        if (code >= 0 && code < FORMATS) {
            impressions[code]++;
        }
    }

    public long readConfigValue(long defaultValue) {
        return defaultValue;
    }

    public String composeKey2(String slot, String endpoint) {
        return slot + "_" + endpoint;
    }

    public void postMessage(String host, String path) {
        Logger.d(LOG_TAG, adKey + " " + host + " " + path);
    }

    public void reportEvent(String key, String a, String b, String c, String slot, String payload, String endpoint, String extra) {
        EventTracker.getInstance().trackPair(key + a + b + c, slot + " " + payload + " " + endpoint + extra);
    }

    // ---- placement ----------------------------------------------------------------------------------------

    /** Puts the banner view of the format at the position in the container. */
    public void placeView(RelativeLayout parent, RelativeLayout.LayoutParams params, int viewId, int code) {
        if (parent == null || !isBannerCode(code)) {
            return;
        }
        placements.put(viewId, parent);
        placementParams.put(viewId, params);
        attachBanner(parent, params, code);
    }

    public void placeAd(RelativeLayout parent, RelativeLayout.LayoutParams params, int viewId, int code) {
        placeView(parent, params, viewId, code);
    }

    public void addLayout(RelativeLayout parent, RelativeLayout.LayoutParams params, int viewId, int code) {
        placeView(parent, params, viewId, code);
    }

    public void attachToLayout(RelativeLayout parent, RelativeLayout.LayoutParams params) {
        attachBanner(parent, params, 0);
    }

    public void attachToLayout2(RelativeLayout parent, RelativeLayout.LayoutParams params) {
        attachBanner(parent, params, 0);
    }

    private void attachBanner(RelativeLayout parent, RelativeLayout.LayoutParams params, int code) {
        View view = bannerView(activity, code);
        if (view == null || parent == null) {
            return;
        }
        if (view.getParent() != parent) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view, params != null ? params : new RelativeLayout.LayoutParams(-2, -2));
        } else if (params != null) {
            view.setLayoutParams(params);
        }
    }

    /** Loads (banner family) or shows (full-screen) the ad of the format for the position. */
    public void loadAd(Activity a, int viewId, int code, String placement) {
        attachActivity(a);
        if (isBannerCode(code)) {
            requestFormat(activity, code);
            RelativeLayout parent = placements.get(viewId);
            if (parent != null) {
                attachBanner(parent, placementParams.get(viewId), code);
            }
            return;
        }
        showFormat(code);
    }

    /** Shows the banners placed in the slot's containers. */
    public void showBanner(Activity a, int middle, int container) {
        attachActivity(a);
        for (Map.Entry<Integer, RelativeLayout> e : placements.entrySet()) {
            if (middle == -1 || e.getKey() == middle || e.getKey() == container) {
                attachBanner(e.getValue(), null, 0);
                e.getValue().setVisibility(View.VISIBLE);
            }
        }
    }

    // ---- shared state accessors ---------------------------------------------------------------------------

    public static RelativeLayout getMiddleLayout() { return middleLayout; }
    public static void setMiddleLayout(RelativeLayout layout) { middleLayout = layout; }
    public static RelativeLayout getBannerLayout() { return bannerLayout; }
    public static void setBannerLayout(RelativeLayout layout) { bannerLayout = layout; }
    public static void setStatusListener(TriggerListener listener) { statusListener = listener; }
    public static void setAdStateListener(Callback3 listener) { adStateListener = listener; }
    public static void setPendingAction(Runnable action) { pendingAction = action; }
    public static void setAdInfo(ViewCallback callback) { adInfo = callback; }
    public static void setSecondaryInfo(BannerDisableCheck check) { secondaryInfo = check; }
    public static void setCallback(AdDisplayMode mode) { displayMode = mode; }
    public static void setHasError(boolean error) { hasError = error; }
    public static void setMaxAttempts(int attempts) { maxAttempts = attempts; }
    public static void setRetryCount(int count) { retryCount = count; }
    public static void setRetryCount2(int count) { retryCount2 = count; }
    public static void recordClickTime() { clickTime = System.currentTimeMillis(); }
    public static void recordPauseTime() { pauseTime = System.currentTimeMillis(); }
    public static void recordResumeTime() { resumeTime = System.currentTimeMillis(); }
    public static void recordStartTime() { startTime = System.currentTimeMillis(); }
    public static void recordEventTime() { lastLoadTime = System.currentTimeMillis(); }
    public static void setLastShowTime(long time) { lastLoadTime = time; }

    /** The plugin whose full-screen ad is on screen (it closes with close()), or null. */
    public static AdLoader getAdConfig() { return showingLoader; }

    /** A full-screen ad is on screen. */
    public static boolean getCanShow() { return showingLoader != null; }
    public static boolean getBannerVisible() { return showingLoader != null && !showingLandscape; }
    public static boolean getLandscapeBannerVisible() { return showingLoader != null && showingLandscape; }
    public static boolean isLandscapeAdShowing() { return getLandscapeBannerVisible(); }
}
