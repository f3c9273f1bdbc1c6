package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.AdLoader;
import vallaNor.flagInterface.overCompileCo.adloader.AdFrequencyGate;
import vallaNor.flagInterface.overCompileCo.adloader.AdManager;

/**
 * The slot (interstitial) module: enables the plugins for it ({@link ActionHost}), picks the best-priced
 * slot ad ({@link CandidateSelector} over BoundsReader / LoaderBoundsMapper / ScalingItemMapper), else hands the
 * request to the first ready plugin ({@link SlotRefreshTask}), and reschedules the plugins ({@link RefreshAdsTask}).
 */
public class debuggerExi {
    private static final String logTag = "debuggerExi";
    static Boolean restartFlag = Boolean.FALSE;
    static boolean liEnabled;
    static boolean quietMode;

    static String getLogTag() {
        return logTag;
    }

    static String getTag() {
        return logTag;
    }

    public static void enable() {
        prSubroutineImplement.runOnUiThread2(new ActionHost());
    }

    public static void deRunMo() {
        prSubroutineImplement.runOnUiThread2(new RefreshAdsTask());
    }

    /** Shows a slot ad: quiet = no failure report, force = skip the time gates, retry = the retry slot. */
    public static void showAd(boolean quiet, boolean force, boolean retry) {
        prSubroutineImplement.runOnUiThread2(new SlotRefreshTask(quiet, force, retry));
    }

    static boolean isCooldownElapsed() {
        return AdFrequencyGate.shouldShowAd();
    }

    static boolean isPauseElapsed() {
        return AdManager.checkCooldown();
    }

    public static boolean hasReadyTask() {
        for (AdLoader p : prSubroutineImplement.loadedPlugins.values()) {
            if (isEligible(p)) {
                return true;
            }
        }
        return false;
    }

    /** A plugin whose slot or interstitial ad is pending or ready, and that may serve it. */
    private static boolean isEligible(AdLoader p) {
        return (p.hasPending() || p.isReady9()) && (p.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.UNRESTRICTED);
    }

    /** Stops the tasks that hasReadyTask counts: the ready slot and interstitial ads of those plugins are not served. */
    public static void stopEligibleTasks() {
        for (AdLoader p : prSubroutineImplement.loadedPlugins.values()) {
            if (isEligible(p)) {
                p.setErrorFlag(6, true);
                p.setErrorFlag(1, true);
            }
        }
    }

    static boolean buildAndRunTasks(boolean quiet) {
        Candidate rewarded = new Candidate();
        rewarded.name = AdLoader.labelForCode(11);
        rewarded.ownerInfo = new BoundsReader();
        rewarded.consumer = new LayoutAttachConsumer(quiet);
        Candidate slot = new Candidate();
        slot.name = AdLoader.labelForCode(6);
        slot.ownerInfo = new LoaderBoundsMapper();
        slot.consumer = new LayoutConsumer(quiet);
        Candidate interstitial = new Candidate();
        interstitial.name = AdLoader.labelForCode(1);
        interstitial.ownerInfo = new ScalingItemMapper(1.0f);
        interstitial.consumer = new ClosingConsumer(quiet);
        return CandidateSelector.selectBest(new Candidate[]{rewarded, slot, interstitial}, logTag);
    }

    static void setDebugState(boolean enabled, boolean restart, boolean quiet) {
        liEnabled = enabled;
        restartFlag = restart;
        quietMode = quiet;
    }
}
