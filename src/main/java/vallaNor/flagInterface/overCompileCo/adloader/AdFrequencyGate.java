package vallaNor.flagInterface.overCompileCo.adloader;

import crypto.StringCrypto;

import android.annotation.SuppressLint;
import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import adsdk.ads.loading.LoadMode;
import adsdk.ads.loading.AdRuntime;
import adsdk.common.config.PropertyReader;
import adsdk.common.config.remote.RemoteConfig;

import host.lifecycle.inputpanel.ActivityTracker;
import host.lifecycle.inputpanel.HostActivity;

import app.ads.loader.AdLoader;

public class AdFrequencyGate {

    static String logTag = StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{});

    public static boolean initialized = false;

    public static boolean enabled = false;

    static Boolean isDebug = true;

    static long intervalMillis = 0L;

    private static final long SECOND_MILLIS = 1000L;

    // Returns true once the configured interval has passed since the last load.
    public static boolean shouldShowAd() {

        long currentTimeMillis = System.currentTimeMillis();
        try {
            intervalMillis = Long.parseLong(RemoteConfig.getCachedOrRemote(
                    StringCrypto.decodeMessage((byte) 47, new byte[]{},
                            new byte[]{}),
                    StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{})
            ))
                    * SECOND_MILLIS;
        } catch (Exception e) {

            intervalMillis = SECOND_MILLIS;
            Logger.logError(StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47), e.getMessage());

        }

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


        Logger.logInfo(logTag, StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47) + intervalMillis / SECOND_MILLIS +
                StringCrypto.decodeMessage((byte) 47, new byte[]{},
                        new byte[]{}) + (currentTimeMillis - AdLoader.lastLoadTime - intervalMillis) / SECOND_MILLIS +
                StringCrypto.decodeMessage((byte) 47, new byte[]{},
                        new byte[]{}));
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

        String shouldRun = RemoteConfig.getCachedOrDefault(
                StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47),
                StringCrypto.decodeMessage((byte) 47, new byte[]{}, new byte[]{}));

        Logger.logWarning(logTag, StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{}) + shouldRun);


        if (!StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}).equals(shouldRun)) {
            return;
        }

        tryLoadAds(false);
    }

    public void scheduleResume(Activity activity) {


        Logger.logInfo(logTag, StringCrypto.decodeText(new byte[]{}, new byte[]{},
                (byte) 47));

        AdRuntime.runOnUiThreadDelayed(new ResumeTask(this, activity), 1000L);
    }

    public synchronized boolean hasReadyLoader() {

        for (AdLoader loader : AdRuntime.loadedPlugins.values()) {

            if (loader.getLoadCount() >= loader.getMaxLoadCount()) {

                Logger.logError(StringCrypto.decodeMessage((byte) 47, new byte[]{},
                                new byte[]{}),
                        loader.getAdKey() + StringCrypto.decodeText(new byte[]{}, new byte[]{},
                                (byte) 47));
                loader.setRetryCount(0);
                loader.resume(AdRuntime.currentActivity);
            }

            if (loader.isAllowed(AdRuntime.currentActivity) &&
                    (loader.isLoggingEnabled() || AdRuntime.resolveStatus() == LoadMode.ALWAYS)) {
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
            if (AdRuntime.currentActivity == null) {
                AdRuntime.currentActivity = (HostActivity) ActivityTracker.getTopActivity();
            }

            isDebug = StringCrypto.decodeMessage((byte) 47, new byte[]{},
                            new byte[]{}).
                    equals(
                    PropertyReader.read(StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{})));
            try {
                Logger.logInfo(StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{}), StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47) + isDebug
                );
            } catch (Exception e) {
                Logger.logError(StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{}), e.getMessage());
            }

            for (AdLoader loader : AdRuntime.loadedPlugins.values()) {
                if (loader.isLoggingEnabled() || AdRuntime.resolveStatus() == LoadMode.ALWAYS) {
                    loader.startAdLoading(AdRuntime.currentActivity);

                }
            }

            initialized = true;
        } catch (Exception e) {
            Logger.logError(StringCrypto.decodeText(new byte[]{}, new byte[]{}, (byte) 47), e.getMessage());
        }
    }

    public void release() {

        Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}));

        for (AdLoader loader : AdRuntime.loadedPlugins.values()) {
            loader.process();
        }
    }

    @SuppressLint("NamingConventionWarning")
    public void setIntervalSeconds(int seconds) {

        Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                new byte[]{}) + seconds);
        AdRuntime.runOnUiThread(new IntervalUpdateTask(this, seconds));

    }

    public void tryLoadAds(boolean force) {

        Logger.logInfo(logTag, StringCrypto.decodeText(new byte[]{}, new byte[]{},
                (byte) 47));

        if (!AdRuntime.isCacheExpired()) {

            Logger.logInfo(logTag, StringCrypto.decodeTag(new byte[]{}, (byte) 47, new byte[]{}));
            return;
        }
        if (!AdRuntime.isLoaderReady()) {

            Logger.logInfo(logTag, StringCrypto.decodeMessage((byte) 47, new byte[]{},
                    new byte[]{}));
            return;
        }

        AdRuntime.runOnUiThread(new ShutdownTask(this));

    }
}
