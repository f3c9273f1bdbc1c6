/*
 * Decides when ad loading may run and drives the loaders registered in
 * prSubroutineImplement.loadedPlugins through their lifecycle. shouldShowAd compares the current
 * time with AdLoader.lastLoadTime plus an interval read from configuration, and setIntervalSeconds
 * can overwrite that interval on the UI thread through IntervalUpdateTask. init fills in the
 * current activity when none is set, starts loading on qualifying loaders, and then marks the gate
 * initialized. checkAndLoad and tryLoadAds check a config flag, ThrottleTimer and loader
 * readiness, in that order, before posting a ShutdownTask to the UI thread.
 */
package vallaNor.flagInterface.overCompileCo.adloader;

import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import vallaNor.flagInterface.overCompileCo.ThrottleTimer;
import vallaNor.flagInterface.overCompileCo.RunState;
import crypto.StringCrypto;

import android.annotation.SuppressLint;
import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;

import vallaNor.flagInterface.resources.app.AppManager;

import app.ads.loader.AdLoader;

public class AdFrequencyGate {

    /**
     * Log tag shared by the log calls here and by ResumeTask.
     */
    static String logTag = StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{});

    /**
     * Becomes true only when init finishes without an exception and is never reset here.
     */
    public static boolean initialized = false;

    public static boolean enabled = false;

    /**
     * Starts as true and is replaced in init by whether a resolved value equals a configured
     * string.
     */
    static Boolean isDebug = true;

    /**
     * Minimum gap between loads, in milliseconds. Each shouldShowAd call rewrites it from
     * configuration, so a value set through setIntervalSeconds lasts only until the next check.
     */
    static long intervalMillis = 0L;

    private static final long SECOND_MILLIS = 1000L;

    // Returns true once the configured interval has passed since the last load.
    public static boolean shouldShowAd() {

        // The time is read once so that the comparison and both log lines use the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The configured value is in seconds; for example "30" becomes 30000 ms.
            intervalMillis = Long.parseLong(ConfigReader.getCachedOrRemote(
                    StringCrypto.decodeMessage((byte) 47, new byte[]{},
                            new byte[]{}),
                    StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{})
            ))
                    * SECOND_MILLIS;
        } catch (Exception e) {

            // A missing or non-numeric setting, or any failure in the config lookup, falls back to
            // a one-second interval.
            intervalMillis = SECOND_MILLIS;
            Logger.logError(StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47), e.getMessage());

        }

        // Example: with lastLoadTime 100000, an interval of 30000 and now 120000, the check is
        // 120000 < 130000, so the call returns false and logs 10 seconds remaining. Integer
        // division truncates partial seconds.
        if (currentTimeMillis < AdLoader.lastLoadTime + intervalMillis) {

            Logger.logError(logTag, String.format(StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47), intervalMillis));

            Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                    new byte[]{}) +
                    intervalMillis / SECOND_MILLIS + StringCrypto.decodeTag(new byte[]{},
                    (byte) 47, new byte[]{}) +
                    (AdLoader.lastLoadTime + intervalMillis - currentTimeMillis) / SECOND_MILLIS +
                    StringCrypto.decodeMessage((byte) 47, new byte[]{},
                            new byte[]{}));
            return false;
        }


        // The surplus is logged in whole seconds; for example, now 135000 against a deadline of
        // 130000 logs 5.
        Logger.logInfo(logTag, StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47) + intervalMillis / SECOND_MILLIS +
                StringCrypto.decodeMessage((byte) 47, new byte[]{},
                        new byte[]{}) + (currentTimeMillis - AdLoader.lastLoadTime - intervalMillis) / SECOND_MILLIS +
                StringCrypto.decodeMessage((byte) 47, new byte[]{},
                        new byte[]{}));
        // Also returns true when the current time lands exactly on the deadline.
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public void onStart() {

        Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}));

    }

    public void onStop() {
        Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}));
    }

    public void checkAndLoad() {

        // Reads a cached flag and falls back to a default when it is absent.
        String shouldRun = ConfigReader.getCachedOrDefault(
                StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47),
                StringCrypto.decodeMessage((byte) 47, new byte[]{}, new byte[]{}));

        Logger.logWarning(logTag, StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{}) + shouldRun);


        // The constant is on the left of equals, so a null shouldRun compares false instead of
        // throwing, and any value other than the expected one stops here.
        if (!StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}).equals(shouldRun)) {
            return;
        }

        tryLoadAds(false);
    }

    public void scheduleResume(Activity activity) {


        Logger.logInfo(logTag, StringCrypto.decodeText(new byte[]{}, new byte[]{},
                (byte) 47));

        // Resuming happens one second later on the UI thread, using the activity captured now.
        prSubroutineImplement.runOnUiThreadDelayed(new ResumeTask(this, activity), 1000L);
    }

    /**
     * Synchronized on this instance. Returns true at the first loader that is allowed for the
     * current activity and is either logging-enabled or under the ALWAYS status. An empty map or
     * no match gives false.
     */
    public synchronized boolean hasReadyLoader() {

        for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {

            // A loader that has reached its maximum load count gets its retry count reset and is
            // resumed before the readiness test, so the same pass may then count it as ready. This
            // side effect happens even when the method ends up returning false.
            if (loader.getLoadCount() >= loader.getMaxLoadCount()) {

                Logger.logError(StringCrypto.decodeMessage((byte) 47, new byte[]{},
                                new byte[]{}),
                        loader.getAdKey() + StringCrypto.decodeText(new byte[]{}, new byte[]{},
                                (byte) 47));
                loader.setRetryCount(0);
                loader.resume(prSubroutineImplement.currentActivity);
            }

            if (loader.isAllowed(prSubroutineImplement.currentActivity) &&
                    (loader.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.ALWAYS)) {
                return true;
            }

        }
        return false;

    }

    @SuppressLint("NamingConventionWarning")
    public void onPause() {

        Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}));

    }

    public void init(Activity activity) {
        try {
            // An activity that is already set is kept, and only a null one is filled from
            // AppManager.
            if (prSubroutineImplement.currentActivity == null) {
                prSubroutineImplement.currentActivity = AppManager.getInstance().getTopActivity();
            }

            isDebug = StringCrypto.decodeMessage((byte) 47, new byte[]{},
                            new byte[]{}).
                    equals(
                    stringPatt.resolveValue(StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{})));
            // The inner try keeps a failure while logging from skipping the loader start below.
            try {
                Logger.logInfo(StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{}), StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47) + isDebug
                );
            } catch (Exception e) {
                Logger.logError(StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{}), e.getMessage());
            }

            for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
                // Uses the same enabled-or-ALWAYS condition as hasReadyLoader.
                if (loader.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.ALWAYS) {
                    loader.startAdLoading(prSubroutineImplement.currentActivity);

                }
            }

            // Any exception thrown in the loop skips this line, leaving initialized false, and is
            // only logged by the outer catch.
            initialized = true;
        } catch (Exception e) {
            Logger.logError(StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47), e.getMessage());
        }
    }

    public void release() {

        Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}));

        // Calls process on every registered loader, with no filtering.
        for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
            loader.process();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public void setIntervalSeconds(int seconds) {

        Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}) + seconds);
        // The update runs later on the UI thread through IntervalUpdateTask and is overwritten by
        // the next shouldShowAd call.
        prSubroutineImplement.runOnUiThread(new IntervalUpdateTask(this, seconds));

    }

    public void tryLoadAds(boolean force) {

        Logger.logInfo(logTag, StringCrypto.decodeText(new byte[]{}, new byte[]{},
                (byte) 47));

        // The throttle is checked before loader readiness, so while it is active the readiness
        // check never runs.
        if (!ThrottleTimer.isExpired()) {

            Logger.logInfo(logTag, StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{}));
            return;
        }
        if (!prSubroutineImplement.isLoaderReady()) {

            Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                    new byte[]{}));
            return;
        }

        // Work continues on the UI thread in ShutdownTask, which receives this gate.
        prSubroutineImplement.runOnUiThread(new ShutdownTask(this));

    }
}
