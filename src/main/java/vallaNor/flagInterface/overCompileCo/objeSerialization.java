/*
 * Picks and starts one ad loader from the shared loadedPlugins map held by prSubroutineImplement,
 * under a few static flags. launchPendingAd checks whether any ad looks available. If so, it posts
 * a runnable to the UI thread that tries, in order, the candidate selection in performChecks, then
 * the ranked plugin list when the run state is RANKED or RANKED_ALT, and otherwise the first
 * active loader in the map. scheduleStart and scheduleRetry set the scheduled and deferredStart
 * flags and post delayed or immediate UI tasks. resumeFlow replays whichever flag is set, and
 * resetFlagsIfReady clears them when the config reader allows it.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import crypto.StringDecoder;

import android.annotation.SuppressLint;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.moFont.popAs.EventReporter;
import vallaNor.moFont.popAs.Worker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.loader.RankedItem;
import app.ads.loader.AdLoader;

public class objeSerialization extends TagHolder {
    private static final int LONG_DELAY_MS = 5000;
    private static final int SHORT_DELAY_MS = 2000;
    private static String logTag = StringDecoder.decode(new byte[0], new byte[0], (byte) -46);
    /**
     * Read inside the UI runnable: while it is true and debuggerExi reports a ready task, a failed
     * start returns without the warning log. resetFlagsIfReady sets it back to true.
     */
    private static boolean retryAllowed = true;
    /**
     * Set by scheduleStart and cleared by resetFlagsIfReady; while true, resumeFlow calls
     * scheduleStart again.
     */
    public static boolean scheduled = false;
    /**
     * Set only on the non-test path of scheduleRetry and cleared by resetFlagsIfReady; while true,
     * resumeFlow calls scheduleRetry again.
     */
    public static boolean deferredStart = false;

    /**
     * Lets the anonymous consumers and mappers below tag their log lines with the same tag as the
     * static methods.
     */
    static String getLogTag() {
        return logTag;
    }

    // Builds three candidates and hands them to the selector.
    private static boolean performChecks() {
        List<Candidate> candidates = new ArrayList();

        // The first candidate takes its ranges from a SessionStatsMapper, while the other two
        // build their ranges inline from a loader value.
        Candidate item1 = new Candidate();
        item1.name = StringDecoder.decode(new byte[0], new byte[0], (byte) -46);
        item1.ownerInfo = new SessionStatsMapper();
        item1.consumer = new LoaderConsumerBase() {

            @Override
            public void accept(AdLoader loader) {
                Logger.debug(getLogTag(), loader.getAdKey() + StringDecoder.decode(new byte[0], (byte) -27, new byte[0]));
                // startLoad2 followed by setDistance(0.0) is the same pair launchPendingAd uses
                // when it starts a loader directly.
                loader.startLoad2();
                loader.setDistance(0.0);
            }
        };
        candidates.add(item1);

        Candidate item2 = new Candidate();
        item2.name = StringDecoder.decode((byte) -46, new byte[0], new byte[0]);
        item2.ownerInfo = new BaseItemMapper() {
            @Override
            public DoubleBounds apply(AdLoader loader) {
                // The range is a single point: min and max both equal the elapsed value, so an
                // elapsed of 3.5 gives [3.5, 3.5].
                DoubleBounds range = new DoubleBounds();
                range.setMinValue(loader.getElapsed());
                range.setMaxValue(loader.getElapsed());
                String placement = AdLoader.adErrorMessage(loader.getPlacementId2());
                Logger.info(getLogTag(), StringDecoder.decode(new byte[0], new byte[0], (byte) -27) + placement);
                // A zero value on the default placement gets a high minimum
                if (ConfigReader.isConfigured() && loader.getElapsed() == 0.0 && ConfigReader.getDefaultPlacement().equals(placement)) {
                    // For example, with config present, elapsed 0.0 and a placement equal to the
                    // default, the range becomes min 9999.0 and max 0.0.
                    range.setMinValue(9999.0);
                }
                return range;
            }
        };
        // When chosen, this candidate dismisses the loader on the UI thread and resets its minimum
        // price to zero.
        item2.consumer = new LoaderConsumerBase() {
            @Override
            public void accept(AdLoader loader) {
                Logger.debug(getLogTag(), loader.getAdKey() + StringDecoder.decode((byte) -27, new byte[0], new byte[0]));
                loader.dismissOnUiThread();
                loader.setMinPrice(0.0);
            }
        };
        candidates.add(item2);

        Candidate item3 = new Candidate();
        item3.name = StringDecoder.decode((byte) -46, new byte[0], new byte[0]);
        // Same shape as the second mapper, but it reads the bid price and getPlacement2 instead of
        // elapsed and getPlacementId2.
        item3.ownerInfo = new BaseItemMapper() {
            @Override
            public DoubleBounds apply(AdLoader loader) {
                DoubleBounds range = new DoubleBounds();
                range.setMinValue(loader.getBidPrice());
                range.setMaxValue(loader.getBidPrice());
                String placement = AdLoader.adErrorMessage(loader.getPlacement2());
                Logger.info(getLogTag(), StringDecoder.decode(new byte[0], new byte[0], (byte) -27) + placement);
                if (ConfigReader.isConfigured() && loader.getBidPrice() == 0.0 && ConfigReader.getDefaultPlacement().equals(placement)) {
                    range.setMinValue(9999.0);
                }
                return range;
            }
        };
        // When chosen, this candidate refreshes the ad and zeroes its scale.
        item3.consumer = new LoaderConsumerBase() {
            @Override
            public void accept(AdLoader loader) {
                Logger.debug(getLogTag(), loader.getAdKey() + StringDecoder.decode(new byte[0], new byte[0], (byte) -27));
                loader.refreshAd();
                loader.setScale(0.0);
            }
        };
        candidates.add(item3);

        Logger.info(logTag, StringDecoder.decode(new byte[0], new byte[0], (byte) -46));
        // Candidates are passed in insertion order: the session mapper, then elapsed, then bid
        // price. The selector's boolean becomes this method's result, with an extra log line on
        // false.
        boolean success = CandidateSelector.selectBest((Candidate[]) candidates.toArray(new Candidate[candidates.size()]), StringDecoder.decode(new byte[0], (byte) -46, new byte[0]));
        if (!success) {
            Logger.info(logTag, StringDecoder.decode((byte) -46, new byte[0], new byte[0]));
            return false;
        }

        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void onBoot() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void launchPendingAd() {
        Logger.info(logTag, StringDecoder.decode((byte) -46, new byte[0], new byte[0]));
        // Any one of the three checks is enough to post the runnable. If none holds, only the log
        // line at the end runs.
        if (hasAvailableAd() || debuggerExi.hasReadyTask()
                || ConfigReader.hasCachedAd()) {
            Logger.info(logTag, StringDecoder.decode(new byte[0], (byte) -46, new byte[0]));
            // The body runs later on the UI thread, so the map and flags it reads may have changed
            // since the check above.
            prSubroutineImplement.runOnUiThread2(new Runnable() {
                @Override
                public void run() {
                    Logger.info(getLogTag(), StringDecoder.decode(new byte[0], (byte) 67, new byte[0]));
                    // performChecks runs only when a cached ad exists. A successful selection ends
                    // the run, and a failed one falls through to the paths below.
                    if (ConfigReader.hasCachedAd() && performChecks()) {
                        return;
                    }
                    if (prSubroutineImplement.resolveStatus() == RunState.RANKED
                            || prSubroutineImplement.resolveStatus() == RunState.RANKED_ALT) {
                        ArrayList<RankedItem> ranked = prSubroutineImplement.getPendingPlugins();
                        boolean started = false;
                        // Walks the ranked list in order and starts at most one ad, the first
                        // whose label maps to a loader that is active and has logging enabled; the
                        // break stops after that one.
                        for (int i = 0; i < ranked.size(); i++) {
                            RankedItem item = ranked.get(i);
                            Logger.warn(getLogTag(), StringDecoder.decode(new byte[0], (byte) 67, new byte[0]) + item.getLabel());
                            AdLoader ad = prSubroutineImplement.loadedPlugins.get(item.getLabel());
                            // ad is null when no loader is stored under the item's label, and that
                            // item is skipped.
                            if (ad != null && ad.isActive() && ad.isLoggingEnabled()) {
                                ad.startLoad2();
                                ad.setDistance(0.0);
                                EventReporter.scheduleReport(StringDecoder.decode((byte) 67, new byte[0], new byte[0]), ad.getAdKey());
                                Worker.getInstance().onOpen();
                                // The hit is recorded on the ranked item, and the shared load
                                // count rises by one for each successful start.
                                item.addHit();
                                prSubroutineImplement.incrementLoadCount();
                                started = true;
                                break;
                            }
                        }
                        // Every branch here returns, so in the ranked states the unranked loop
                        // below is never reached, even when nothing started.
                        if (!started) {
                            if (objeSerialization.retryAllowed && debuggerExi.hasReadyTask()) {
                                return;
                            }
                            Logger.warn(getLogTag(), StringDecoder.decode((byte) 67, new byte[0], new byte[0]));
                            return;
                        }
                        return;
                    }
                    // Outside the ranked states, the first active loader in map iteration order is
                    // started; unlike the ranked path, this one does not require isLoggingEnabled.
                    for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
                        if (!loader.isActive()) {
                            continue;
                        }
                        Logger.debug(getLogTag(), StringDecoder.decode((byte) 67, new byte[0], new byte[0]) + loader.getAdKey() + StringDecoder.decode(new byte[0], (byte) 67, new byte[0]));
                        loader.startLoad2();
                        loader.setDistance(0.0);
                        EventReporter.scheduleReport(StringDecoder.decode((byte) 67, new byte[0], new byte[0]), loader.getAdKey());
                        Worker.getInstance().onOpen();
                        prSubroutineImplement.incrementLoadCount();
                        return;
                    }
                    // Reached only when no loader in the map is active. The warning is skipped
                    // only while retryAllowed is true and a task is ready.
                    if (!objeSerialization.retryAllowed || !debuggerExi.hasReadyTask()) {
                        Logger.warn(getLogTag(), StringDecoder.decode((byte) 67, new byte[0], new byte[0]));
                    }
                }
            });
            return;
        }
        Logger.info(logTag, StringDecoder.decode(new byte[0], new byte[0], (byte) -46));
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleRetry() {
        // Outside test mode, deferredStart is set and ResetTask2 runs after 5000 ms. In test mode,
        // PendingFlushTask runs after 2000 ms and the flag stays unchanged, so resumeFlow does not
        // replay that path.
        if (!prSubroutineImplement.isTestMode) {
            Logger.warn(StringDecoder.decode(new byte[0], (byte) -46, new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) -46));
            deferredStart = true;
            Logger.info(logTag, StringDecoder.decode(new byte[0], (byte) -46, new byte[0]));
            prSubroutineImplement.runOnUiThreadDelayed(new ResetTask2(), 5000L);
            return;
        }
        prSubroutineImplement.runOnUiThreadDelayed(new PendingFlushTask(), (long) 2000);
    }

    @SuppressLint("NamingConventionWarning")
    public static void resetFlagsIfReady() {
        // All three flags return to their initial values together, and only when the config reader
        // allows a reset; otherwise nothing changes.
        if (ConfigReader.shouldReset()) {
            retryAllowed = true;
            scheduled = false;
            deferredStart = false;
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleStart() {
        Logger.debug(logTag, StringDecoder.decode(new byte[0], (byte) -46, new byte[0]));
        // The flag is set before RefreshTask is posted, so a later resumeFlow repeats this whole
        // method.
        scheduled = true;
        prSubroutineImplement.runOnUiThread2(new RefreshTask());
        // flexExit is started with (true, 1000) only when it is not already shown, which avoids
        // starting it twice.
        if (!flexExit.isShown()) {
            Logger.debug(logTag, StringDecoder.decode(new byte[0], new byte[0], (byte) -46));
            flexExit.start(true, 1000);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void onInvoke() {
    }

    public static boolean hasAvailableAd() {
        // Holds the class lock while iterating the shared loader map, so concurrent callers of
        // this method do not scan it at the same time.
        synchronized (objeSerialization.class) {
            Logger.info(logTag, StringDecoder.decode(new byte[0], (byte) -46, new byte[0]) + prSubroutineImplement.loadedPlugins.size());
            Iterator<AdLoader> it = prSubroutineImplement.loadedPlugins.values().iterator();
            // Returns true at the first loader that meets any one of three rules; it returns false
            // after the last one, or at once when the map is empty.
            while (true) {
                if (it.hasNext()) {
                    AdLoader plugin = it.next();
                    Logger.debug(logTag, StringDecoder.decode(new byte[0], new byte[0], (byte) -46) + plugin.getAdKey() + StringDecoder.decode((byte) -46, new byte[0], new byte[0]) + plugin.isLoggingEnabled());
                    // Each rule needs logging enabled or an UNRESTRICTED run state. The first rule
                    // also needs an active loader, the second a cached ad plus canFallback, and
                    // the third a cached ad plus shouldSkip.
                    if (plugin.isActive() && (plugin.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.UNRESTRICTED)) {
                        Logger.debug(logTag, plugin.getAdKey() + StringDecoder.decode(new byte[0], new byte[0], (byte) -46));
                        return true;
                    } else if (ConfigReader.hasCachedAd() && plugin.canFallback() && (plugin.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.UNRESTRICTED)) {
                        Logger.debug(logTag, plugin.getAdKey() + StringDecoder.decode(new byte[0], (byte) -46, new byte[0]));
                        return true;
                    } else if (ConfigReader.hasCachedAd() && plugin.shouldSkip() && (plugin.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.UNRESTRICTED)) {
                        Logger.debug(logTag, plugin.getAdKey() + StringDecoder.decode(new byte[0], (byte) -46, new byte[0]));
                        return true;
                    }
                } else {
                    Logger.info(logTag, StringDecoder.decode(new byte[0], new byte[0], (byte) -46));
                    return false;
                }
            }
        }
    }

    private static void noopPrivate() {
    }

    public static void reportFailure(String reason) {
        Logger.info(logTag, StringDecoder.decode((byte) -46, new byte[0], new byte[0]));
        // The report goes out with a null ad key, then two events are posted, the second carrying
        // the caller's reason.
        EventReporter.scheduleReport(StringDecoder.decode(new byte[0], new byte[0], (byte) -46), null);
        flexExit.postEvent(StringDecoder.decode(new byte[0], new byte[0], (byte) -46));
        flexExit.postEvent(StringDecoder.decode(new byte[0], new byte[0], (byte) -46), reason);
    }

    public static void onSubscriptionChanged(boolean subscribed) {
    }

    public static void resumeFlow() {
        Logger.warn(StringDecoder.decode(new byte[0], (byte) -46, new byte[0]), StringDecoder.decode(new byte[0], (byte) -46, new byte[0]));
        // Both replays can run in one call, scheduleStart first. Neither clears its flag, and
        // scheduleStart sets scheduled again, so both keep repeating on each resume until
        // resetFlagsIfReady clears them.
        if (scheduled) {
            scheduleStart();
        }
        Logger.warn(StringDecoder.decode(new byte[0], (byte) -46, new byte[0]), StringDecoder.decode(new byte[0], new byte[0], (byte) -46));
        if (deferredStart) {
            scheduleRetry();
        }
    }


}
