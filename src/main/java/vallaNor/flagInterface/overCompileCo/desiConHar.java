/*
 * Manages a set of AdLoader plugins, held in the inherited loadedPlugins map, across an activity's
 * lifecycle. start records the activity, runs one-time setup, rebuilds the plugin map and enables
 * each plugin. It goes on to startModules only once onSdkReady has set the started flag. The
 * lifecycle hooks forward to every plugin and toggle the inherited paused flag, while
 * applyPriorities switches plugins on or off from a key-to-priority map. Several entry points post
 * their work to the UI thread through runOnUiThread2. All state is static, so the class acts as
 * one process-wide instance.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import crypto.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.loader.AdLoader;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.StringPairListener;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.hiEvent.equalityReferenceTemp.taskCustom.diDefi;
import vallaNor.moFont.popAs.EventReporter;

import java.util.Map;

public class desiConHar
        extends prSubroutineImplement {
    /**
     * Within this class only onSdkReady sets this, and start checks it before running
     * startModules.
     */
    public static boolean started;
    private static String logTag2;
    private static final long TIMEOUT_MILLIS = 5000L;
    /**
     * Guards initOnce. onSdkReady clears it on a new install, so the next start runs the one-time
     * setup again.
     */
    private static boolean initDone;
    /**
     * Cleared by onSdkReady on a new install.
     */
    static boolean paused4;
    /**
     * Created in the static block, registered by start and removed by onSdkReady, so it listens
     * only between those two calls.
     */
    private static final StringPairListener lifecycleListener;

    public static void promptConsent(Context context) {
        // Reads the cached config value, or the given default when nothing is cached.
        String stored = ConfigReader.getCachedOrDefault(
                StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}),
                StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15)
        );
        // Ads are loaded only when the stored value equals this decoded constant; otherwise the
        // method does nothing.
        if (StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15).equals(stored)) {
            Logger.d(logTag2, StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{}));
            AdFacade.getDelegate().loadAds(context, true, true);
        }
    }

    static String getLogTag() {
        return logTag2;
    }

    private static void reloadConfig() {
        // Clearing first stops a reload from keeping plugins from an earlier load. If loadPlugins
        // throws, the map stays empty, recordsetRefer is skipped and only the message is logged.
        loadedPlugins.clear();
        try {
            loadedPlugins.putAll(loadPlugins(currentActivity));
            ovePaneAudio.recordsetRefer();
        } catch (Exception exception) {
            Logger.e(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15), exception.getMessage());
        }
    }

    static void stopAll() {
        // The body runs on the UI thread; registry may be null and is checked before use.
        prSubroutineImplement.runOnUiThread2(new Runnable() {

            @Override
            public void run() {
                if (registry != null) {
                    registry.resetAllLists();
                }
                // disableAll clears each plugin's logging-enabled flag, the same flag
                // applyPriorities treats as a plugin's on/off state.
                desiConHar.disableAll();
            }
        });
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void coPrinterAssign(String pluginKey, int mainIndex) {
        // The key and index are handed to CacheStoreTask, which runs later on the UI thread.
        prSubroutineImplement.runOnUiThread2(new CacheStoreTask(pluginKey, mainIndex));
    }

    public static void start(@NonNull Activity activity) {
        // @NonNull is not enforced at runtime, so a null activity is rejected here before any
        // state changes.
        if (activity == null) {
            throw new NullPointerException(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15));
        }
        stringPatt.addPairListener(lifecycleListener);
        // Must be set before reloadConfig, because loadPlugins reads currentActivity, and before
        // activate uses it.
        currentActivity = activity;
        Logger.d(logTag2, StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{}) + currentActivity);
        initOnce();
        reloadConfig();
        // Each start replaces priorityConfig with the defaults from ConfigReader.
        priorityConfig = ConfigReader.getDefaultPriorities();
        Logger.d(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15), StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}));
        diDefi.setRefreshCallback(new StatusUpdater());
        if (loadedPlugins != null) {
            Logger.d(logTag2, StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15));
            // Every loaded plugin is enabled here, whatever its priority; applyPriorities decides
            // later which ones stay on.
            for (AdLoader p : loadedPlugins.values()) {
                p.enable();
            }
        } else {
            Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}));
        }
        prSubroutineImplement.tryLaunch(activity);
        // Before onSdkReady has run, start stops here and the modules stay idle.
        if (!started) {
            return;
        }
        startModules();
    }

    /** Runs the banner-overlay, slot and retry modules: from a start once the SDK is ready, and when it reports ready. */
    public static void startModules() {
        ovePaneAudio.enable();
        debuggerExi.enable();
        Logger.d(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15));
        objeSerialization.resumeFlow();
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void haIntegerChil(boolean isLandscape, int belowCount) {
        Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}) + isLandscape + StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15) + belowCount);
        // The orientation flag and count are passed to StateSwitchTask on the UI thread.
        prSubroutineImplement.runOnUiThread2(new StateSwitchTask(isLandscape, belowCount));
    }

    // Enables plugins with a positive priority and flags the one with the lowest value as preferred.
    static void applyPriorities(Map<String, Integer> parsed) {
        // Starting at MAX_VALUE means the first positive priority always becomes the preferred
        // plugin.
        int bestPriority = Integer.MAX_VALUE;
        // A null or empty map leaves every plugin as it was.
        if (parsed == null || parsed.size() == 0) {
            Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader bestPlugin = null;
        for (String pluginKey : parsed.keySet()) {
            int priority = parsed.get(pluginKey);
            try {
                if (registry != null) {
                    // Every key is recorded in the registry, even one with no loaded plugin or a
                    // non-positive priority.
                    registry.addEntry(pluginKey, priority);
                }
                AdLoader p = loadedPlugins.get(pluginKey);
                if (p == null) continue;
                // Zero or a negative value switches the plugin off and keeps it out of the
                // preferred choice.
                if (priority <= 0) {
                    Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}) + p.getAdKey());
                    p.setLoggingEnabled(false);
                    continue;
                }
                Logger.d(logTag2, StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{}) + p.getAdKey());
                // activate runs only when a plugin goes from off to on, so a plugin that is
                // already on is not restarted.
                if (!p.isLoggingEnabled()) {
                    p.setLoggingEnabled(true);
                    activate(p);
                }
                // A strict less-than means ties keep the earlier key. For example, with a=3, b=1
                // and c=1 in that order, a is picked first, b replaces it and clears a's flag, and
                // c is skipped because 1 >= 1.
                if (priority >= bestPriority) continue;
                if (bestPlugin != null) {
                    bestPlugin.setEnabledFlag(false);
                }
                p.setEnabledFlag(true);
                bestPriority = priority;
                bestPlugin = p;
                Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}) + p.getAdKey());
            }
            catch (Exception e) {
                // A failure on one key is logged and the loop moves on to the next key.
                Logger.e(logTag2, e.getMessage());
            }
        }
    }

    public static void notifyPluginsStart() {
        Logger.d(logTag2, StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15) + currentActivity);
        for (AdLoader p : loadedPlugins.values()) {
            p.start2();
        }
    }

    @SuppressLint(value={"NamingConventionWarning"})
    public static void qualifiedBuiRa() {
        prSubroutineImplement.runOnUiThread2(new CacheClearTask());
    }

    public static void onResumePlugins() {
        Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}) + currentActivity);
        // Cleared before flushing; onStopPlugins sets it back to true.
        paused = false;
        for (AdLoader p : loadedPlugins.values()) {
            p.flush();
        }
    }

    public static void initOnce() {
        if (initDone) {
            return;
        }
        // The flag is set before initialize runs, so a nested call returns at once. It also stays
        // set if initialize throws.
        initDone = true;
        Logger.d(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15), StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{}));
        prSubroutineImplement.initialize();
        checkRequirements();
    }

    public static void disableAll() {
        for (AdLoader p : loadedPlugins.values()) {
            p.setLoggingEnabled(false);
        }
    }

    private static void checkRequirements() {
        if (ConfigReader.isConfigEnabled() || ConfigReader.isPreloaded()) {
            // The delayed callback is registered only when either config check holds.
            stringPatt.setDelayedCallback(new CompletionAction());
        }
    }

    public static void onPausePlugins() {
        Logger.d(logTag2, StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{}) + currentActivity);
        for (AdLoader p : loadedPlugins.values()) {
            p.prepare();
        }
    }

    public static void onSdkReady() {
        // On a new install the one-time guards are reset, so a later start repeats initOnce.
        if (stringPatt.isNewInstall()) {
            paused4 = false;
            initDone = false;
        }
        prSubroutineImplement.reportLoadCount();
        ovePaneAudio.deRunMo();
        debuggerExi.deRunMo();
        objeSerialization.resetFlagsIfReady();
        // Set after the module resets, so the next start goes on to startModules.
        started = true;
        stringPatt.removePairListener(lifecycleListener);
    }

    public static void onStopPlugins() {
        prSubroutineImplement.reportLoadCount();
        Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}) + currentActivity);
        paused = true;
        for (AdLoader p : loadedPlugins.values()) {
            p.drain();
        }
    }

    public static void checkAndRequest(Context context) {
        // Every later step, including the orientation report, runs only when canStart allows it.
        if (ProcessManager.canStart()) {
            Logger.d(logTag2, StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15));
            // Nothing is requested while AdLoader reports it can already show, or while the
            // interval has not yet elapsed.
            if (AdLoader.getCanShow()) {
                Logger.w(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}));
                return;
            }
            if (!ProcessManager.isIntervalElapsed()) {
                Logger.w(logTag2, StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{}));
                return;
            }
            // One of two decoded labels is chosen from the current orientation.
            String currentOrientation = scrollOnline.isCurrentLandscape() ? StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{}) : StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{});
            EventReporter.scheduleReport(StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}), currentOrientation);
            if (ProcessManager.isReady()) {
                Logger.d(logTag2, StringDecoder.decodeC(new byte[]{}, (byte) 15, new byte[]{}));
                ProcessManager.preload();
            } else {
                EventReporter.scheduleReport(StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}), "");
                Logger.d(logTag2, StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15));
                promptConsent(context);
            }
        } else {
            Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}));
        }
    }

    public static void activate(AdLoader prov) {
        Logger.d(logTag2, StringDecoder.decodeB((byte) 15, new byte[]{}, new byte[]{}));
        // The session is reset before anything else. The calls after it all use currentActivity,
        // so start must have run first, and they run in this fixed order.
        prov.resetSession();
        prSubroutineImplement.tryLaunch(currentActivity);
        ovePaneAudio.liSchedulerPoi(prov);
        prov.showAd(currentActivity);
        prov.startSession(currentActivity);
        prov.start5(currentActivity);
        prov.onActivityReady(currentActivity);
        prov.start4(currentActivity);
        prov.initialize3(currentActivity);
        prov.start(currentActivity);
        prov.prepareInterstitial(currentActivity);
        prov.start2(currentActivity);
        prov.loadNative(currentActivity);
        prov.startLoad(currentActivity);
        prov.checkPrerequisites(currentActivity);
    }

    static {
        // The tag is decoded once when the class loads, so every log call shares it.
        logTag2 = StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 15);
        initDone = false;
        // Created here, so it exists before start registers it.
        lifecycleListener = new LogForwarder();
    }
}
