package sdk.ads.manager.policy;

import app.ads.loader.AdLoader;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;

/**
 * The remote-config switches of the ad layer, each read from the remote config under its own name
 * (the key is the member's name in snake case, e.g. "type_one_on") with an "off" default unless noted.
 * The callers' several names for one switch meet here (e.g. a suppression flag is read as
 * {@code isInterstitialOnly}, formerly also {@code suppressBaseTypes}).
 */
public class AdPolicy {
    private static boolean flag(String key) {
        return ConfigReader.getBoolean(key, false);
    }

    private static int number(String key) {
        return ConfigReader.getInt(key, 0);
    }

    private static String text(String key) {
        return ConfigReader.getCachedOrDefault(key, "");
    }

    // Suppression of event reports per format family (RequestTask, StateCheckTask).
    public static boolean isInterstitialOnly() { return flag("interstitial_only"); }
    public static boolean isSplashMode() { return flag("splash_mode"); }
    public static boolean isRewardMode() { return flag("reward_mode"); }
    public static boolean isNativeMode() { return flag("native_mode"); }
    public static boolean isDirectMode() { return flag("direct_mode"); }
    public static boolean isPreloadDisabled() { return flag("preload_disabled"); }
    public static int getCloseThreshold() { return number("close_threshold"); }
    /** Full-screen request mode 0-4 of AdManager.request. */
    public static int getMode() { return number("mode"); }

    // AdManager gates.
    public static boolean isForceAll() { return flag("force_all"); }
    public static boolean isGlobalOn() { return flag("global_on"); }
    public static boolean isTypeOneOn() { return flag("type_one_on"); }
    public static boolean isTypeTwoOn() { return flag("type_two_on"); }
    public static boolean isTypeThreeOn() { return flag("type_three_on"); }
    public static boolean isFallbackOn() { return flag("fallback_on"); }
    public static boolean isAdsEnabled() { return flag("ads_enabled"); }
    public static boolean isCacheCheckOn() { return flag("cache_check_on"); }
    public static boolean isExtraOn() { return flag("extra_on"); }
    public static boolean shouldResetRetry() { return flag("reset_retry"); }
    public static int getRandomThreshold() { return number("random_threshold"); }
    public static long getTimeoutMs() { return number("timeout_ms"); }
    /** How long a slot load may stay pending before it is made again (AdLoader.loadTimeoutMs by default). */
    public static long getDefaultTimeoutMillis() { return ConfigReader.getInt("default_timeout_millis", (int) AdLoader.loadTimeoutMs); }

    // Banner module.
    public static boolean isCacheReady() { return flag("cache_ready"); }

    // Price boost: a zero-priced plugin on the configured placement is taken first.
    public static boolean isFallbackEnabled() { return flag("fallback_enabled"); }
    public static String getFallbackPlacement() { return text("fallback_placement"); }

    // Reward-style and slot modules.
    public static boolean isBlocked() { return flag("blocked"); }
    public static boolean isWhitelisted() { return flag("whitelisted"); }
    public static boolean isDebugBuild() { return flag("debug_build"); }
    public static boolean isAdsDisabled() { return flag("ads_disabled"); }
    public static boolean shouldResetRetries() { return flag("reset_retries"); }

    /** Event reports run at once while the app is in the foreground (else they wait for it); on by default. */
    public static boolean isRunInForeground() { return ConfigReader.getBoolean("run_in_foreground", true); }

    // Overlay close button (AdOverlayView) and click reports (ExitCheckTask).
    public static double getDefaultDelay() { return ConfigReader.getFloat("default_delay", 0f); }
    public static boolean isCooldownEnabled() { return flag("cooldown_enabled"); }
    public static float getMinCooldownSeconds() { return ConfigReader.getFloat("min_cooldown_seconds", 0f); }
    public static float getMaxCooldownSeconds() { return ConfigReader.getFloat("max_cooldown_seconds", 0f); }
    public static double getCooldownDelay() { return ConfigReader.getFloat("cooldown_delay", 0f); }
    public static float getPulseScale() { return ConfigReader.getFloat("pulse_scale", 1f); }
    public static boolean shouldNotifyListener() { return flag("notify_listener"); }
}
