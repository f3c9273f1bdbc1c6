/*
 * Decides whether and when splash and ad tasks run for an activity, through a single shared
 * instance. init stores the activity and, if the ad identifiers pass hasValidAdIds, posts a
 * SyncTask to the UI thread. launch reads a delay setting, posts the splash and ad tasks through
 * postWithDelay, then schedules an UpdateTask after configuredDelayMs. release posts MatchScanTask
 * only after a chain of checks: an activity, an available loader, the app in the foreground, no
 * landscape ad or banner showing, and no splash shown yet. markAdShown sets static flags that make
 * later post and release calls return early.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.DeviceEnvironment;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.flagInterface.core.prefs.KeyValueStore;

import app.ads.loader.AdLoader;

public class ScanController extends BaseLoader {
    /**
     * Default for configuredDelayMs, used when no delay setting is found or it fails to parse.
     */
    public static final long TIMEOUT_MS = 4000L;
    public static final long SHORT_DELAY_MS = 100L;
    private static final long LONG_DELAY_MS = 1000L;
    static String LOG_TAG = StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{});
    /**
     * Static, so it is shared across calls; markAdShown sets it to true and nothing in this class
     * sets it back to false.
     */
    private static boolean splashShown = false;
    private static ScanController instance;
    /**
     * Static and shared: loadDelayConfig and setConfiguredDelayMs overwrite it, and launch reads
     * it as the UpdateTask delay.
     */
    private static long configuredDelayMs = TIMEOUT_MS;
    private View contentView;
    /**
     * Set by init and null before it, which makes release return at once.
     */
    private Activity activity;

    private ScanController() {
    }

    public static long getConfiguredDelayMs() {
        return configuredDelayMs;
    }

    /**
     * Writes a fixed key-value entry first; then a shown ad has its loader's task scheduled, while
     * an ad that was not shown has its loader started again.
     */
    final void onAdFinished(AdLoader ad, boolean shown) {
        Logger.debug(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}) + ad.getAdKey());
        KeyValueStore.put(StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}), StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59));
        if (shown) {
            Logger.debug(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}));
            ad.scheduleTask();
        } else {
            Logger.debug(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            ad.start();
        }
    }

    /**
     * Delegates to release on the singleton, so every gate in release applies here too.
     */
    public static void prepareSplash() {
        getInstance().release();
    }

    /**
     * The delay is loaded first so the UpdateTask below uses it. postWithDelay(0) posts both tasks
     * with target 0 and a 1000 ms initial delay. For example, a delay setting of "2500" runs
     * UpdateTask after 2500 ms.
     */
    final void launch() {
        loadDelayConfig();
        postWithDelay(0L);
        logLaunch();
        prSubroutineImplement.runOnUiThreadDelayed(new UpdateTask(this), configuredDelayMs);
    }

    /**
     * After this call, postAdWithDelay and postSplashWithDelay stop at the isDestroyed2 check, and
     * release stops at the splashShown check.
     */
    final void markAdShown() {
        Logger.debug(LOG_TAG, StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59));
        AdLoader.isDestroyed2 = true;
        splashShown = true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void releaseTasks() {
        Logger.debug(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}));
        // Calls process on every loaded loader; an empty map does nothing.
        for (AdLoader ad : prSubroutineImplement.loadedPlugins.values()) {
            ad.process();
        }
    }

    // Remote values take precedence; empty ones fall back to the local configuration.
    private boolean hasValidAdIds(Activity activity) {
        String adId = RemoteConfig.getString(StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}), "");
        String splashId = RemoteConfig.getString(StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(adId)) {
            adId = stringPatt.resolveValue(StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}), activity);
        }
        if (TextUtils.isEmpty(splashId)) {
            splashId = stringPatt.resolveValue(StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}), activity);
        }
        Logger.debug(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}) + adId + StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}) + splashId);
        // Returns true only when adId equals the decoded constant and splashId does not equal that
        // same constant; every other result makes init and both post methods return early.
        if (StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}).equals(adId) && !StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}).equals(splashId)) {
            Logger.warn(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}));
            return true;
        }
        return false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void logBackground() {
        Logger.debug(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}));
    }

    /**
     * Each failed step (no activity, no content view, or a content view that is not a ViewGroup)
     * logs its own error and returns null.
     */
    private ViewGroup getContentRoot(Activity activity) {
        if (activity == null) {
            Logger.error(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}));
            return null;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            Logger.error(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}));
            return null;
        }
        if (!(content instanceof ViewGroup)) {
            Logger.error(LOG_TAG, StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59));
            return null;
        }
        return (ViewGroup) content;
    }

    /**
     * Synchronized on the class, but the check itself is isAvailable on the singleton.
     */
    public static synchronized boolean hasActiveAd() {
        return getInstance().isAvailable();
    }

    @SuppressLint("NamingConventionWarning")
    public static void logForeground() {
        Logger.debug(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}));
    }

    private void logLaunch() {
        Logger.debug(LOG_TAG, StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59));
    }

    /**
     * Uses the stored activity, so call it after init. An empty value keeps the current delay
     * (4000 ms by default). "2500" sets it to 2500, while "abc" throws, logs the message and
     * leaves the delay unchanged.
     */
    private void loadDelayConfig() {
        String delay = stringPatt.resolveValue(StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}), activity);
        if (TextUtils.isEmpty(delay)) {
            Logger.info(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }
        try {
            configuredDelayMs = Long.parseLong(delay);
            Logger.debug(LOG_TAG, StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59) + configuredDelayMs);
        } catch (Exception e) {
            Logger.error(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Takes any value without checks; the next launch can overwrite it from the delay setting.
     */
    public static void setConfiguredDelayMs(long ms) {
        configuredDelayMs = ms;
    }

    public static ScanController getInstance() {
        if (instance == null) {
            synchronized (ScanController.class) {
                if (instance == null) {
                    instance = new ScanController();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isAvailable() {
        // True as soon as one loader qualifies: in landscape the test is getRewardable, otherwise
        // isCompleted2. An empty map gives false, and orientation is read again for each loader.
        for (AdLoader ad : prSubroutineImplement.loadedPlugins.values()) {
            if (scrollOnline.isCurrentLandscape()) {
                if (ad.getRewardable()) {
                    Logger.debug(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
                    return true;
                }
            } else if (ad.isCompleted2()) {
                Logger.debug(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
                return true;
            }
        }
        return false;
    }

    /**
     * initialDelay is how long the post waits; targetDelay is only passed on to DelayedStartTask.
     */
    public void postAdWithDelay(long targetDelay, long initialDelay) {
        if (!hasValidAdIds(activity)) {
            Logger.warn(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }
        if (AdLoader.isDestroyed2) {
            Logger.warn(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }
        prSubroutineImplement.runOnUiThreadDelayed(new DelayedStartTask(this, targetDelay, initialDelay), initialDelay);
    }

    @Override
    public void init(Activity activity) {
        // Assigned before the null check, so init(null) clears any earlier activity and makes
        // later release calls do nothing.
        this.activity = activity;
        Logger.debug(LOG_TAG, StringCipher.decodeByteFirst((byte) 59, new byte[]{}, new byte[]{}));
        if (activity == null) {
            Logger.error(LOG_TAG, StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59));
            return;
        }
        if (!hasValidAdIds(activity)) {
            Logger.warn(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }
        // The sync step goes through the UI-thread helper rather than running on the caller's
        // thread.
        prSubroutineImplement.runOnUiThread(new SyncTask(this));
    }

    @Override
    public void release() {
        if (activity == null) {
            return;
        }
        Logger.debug(LOG_TAG, StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59));
        if (!hasActiveAd()) {
            Logger.error(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }
        if (!DeviceEnvironment.isAppInForeground(activity)) {
            Logger.error(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }
        // Landscape is blocked by a landscape ad that is already showing; portrait is blocked by a
        // visible banner.
        if (scrollOnline.isCurrentLandscape()) {

            if (AdLoader.isLandscapeAdShowing()) {
                Logger.error(LOG_TAG, StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59));
                return;
            }
        } else if (AdLoader.getBannerVisible()) {
            Logger.error(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }
        // Once a splash has been shown, the method stores an empty string under a fixed key and
        // returns without posting MatchScanTask.
        if (splashShown) {
            Logger.warn(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            KeyValueStore.put(StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59), "");
            return;
        }
        prSubroutineImplement.runOnUiThread(new MatchScanTask(this));
    }

    /**
     * Same gates as postAdWithDelay, but posts ItemRefreshTask; initialDelay again sets the post
     * delay.
     */
    public void postSplashWithDelay(long targetDelay, long initialDelay) {
        if (!hasValidAdIds(activity)) {
            Logger.warn(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return;
        }
        if (AdLoader.isDestroyed2) {
            Logger.warn(LOG_TAG, StringCipher.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 59));
            return;
        }
        prSubroutineImplement.runOnUiThreadDelayed(new ItemRefreshTask(this, targetDelay, initialDelay), initialDelay);
    }

    /**
     * In portrait this always returns true; in landscape the loader must also report isAvailable2.
     */
    public boolean isTaskAllowed(AdLoader ad) {
        if (scrollOnline.isCurrentLandscape() && !ad.isAvailable2()) {
            Logger.warn(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Splash is posted before the ad, both with the fixed 1000 ms initial delay; each post can
     * still return early on its own gates.
     */
    @Override
    public void postWithDelay(long targetDelay) {
        Logger.debug(LOG_TAG, StringCipher.decodeByteMiddle(new byte[]{}, (byte) 59, new byte[]{}));
        postSplashWithDelay(targetDelay, LONG_DELAY_MS);
        postAdWithDelay(targetDelay, LONG_DELAY_MS);
    }
}
