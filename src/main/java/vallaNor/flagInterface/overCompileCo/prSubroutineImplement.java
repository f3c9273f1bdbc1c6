package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.loader.AdLoader;
import app.ads.loader.MaxAdManager;
import app.ads.loader.RankedItem;
import vallaNor.flagInterface.core.support.Logger;

/**
 * The plugin registry: one {@link AdLoader} per ad network keyed by its ad key, the Activity the ads
 * are shown in, the run state that decides which plugins may serve, and the main-thread poster.
 */
public class prSubroutineImplement {
    private static final String LOG_TAG = "prSubroutineImplement";
    public static final Map<String, AdLoader> loadedPlugins = new LinkedHashMap<>();
    public static Activity currentActivity;
    public static boolean isTestMode;
    public static boolean hasReported;
    public static boolean paused;
    public static boolean partnerMode;
    public static Map<String, Integer> versionCodes = new HashMap<>();
    /** The default priority list (JSON object: ad key to priority, config key {@code default_priorities}), read at the
     *  hub's start and on each config refresh; StateSwitchTask applies it outside partner mode. */
    public static String priorityConfig;
    public static ScoreRegistry registry = new ScoreRegistry();
    private static boolean initialized;
    private static int loadCount;
    private static Handler handler;

    /** Creates one plugin per ad network the app integrates (AppLovin MAX). */
    public static Map<String, AdLoader> loadPlugins(Activity activity) {
        Map<String, AdLoader> plugins = new LinkedHashMap<>();
        AdLoader max = new MaxAdManager(activity);
        plugins.put(max.getAdKey(), max);
        return plugins;
    }

    public static void initialize() {
        initialized = true;
        Logger.d(LOG_TAG, "initialize");
    }

    public static boolean isFlagSet() {
        return initialized;
    }

    public static boolean isLoaderReady() {
        for (AdLoader p : loadedPlugins.values()) {
            if (p.getAdLoaded()) {
                return true;
            }
        }
        return false;
    }

    /** UNRESTRICTED in test mode, RANKED when a partner priority list is in force, else DEFAULT. */
    public static RunState resolveStatus() {
        if (isTestMode) {
            return RunState.UNRESTRICTED;
        }
        if (partnerMode && registry != null && !registry.isEmpty()) {
            return RunState.RANKED;
        }
        return RunState.DEFAULT;
    }

    public static ArrayList<RankedItem> getPendingPlugins() {
        return registry == null ? new ArrayList<RankedItem>() : registry.ranked();
    }

    public static void incrementLoadCount() {
        loadCount++;
    }

    public static void reportLoadCount() {
        Logger.d(LOG_TAG, "loads " + loadCount);
    }

    public static void tryLaunch(Activity activity) {
        if (activity != null) {
            currentActivity = activity;
        }
        for (AdLoader p : loadedPlugins.values()) {
            p.loadForActivity(currentActivity);
        }
    }

    public static void logPendingErrors() {
        for (AdLoader p : loadedPlugins.values()) {
            if (p.failureCount > 0) {
                Logger.w(LOG_TAG, p.getAdKey() + " failures " + p.failureCount);
            }
        }
    }

    private static Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void runOnUiThread(Runnable task) {
        handler().post(task);
    }

    /** Runs at once on the main thread, else posts it there. */
    public static void runOnUiThread2(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler().post(task);
        }
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMs) {
        handler().postDelayed(task, delayMs);
    }

    public static void runTask(Runnable task) {
        try {
            task.run();
        } catch (Exception e) {
            Logger.e(LOG_TAG, String.valueOf(e.getMessage()));
        }
    }
}
