/*
 * Hands one load request to the first loaded plugin that accepts it, then stops. Unless quiet or
 * force is set, it first returns early while a pause timer (retry) or a cooldown timer in
 * debuggerExi is still running. Plugins are tried in getPendingPlugins order, counting a hit on
 * the chosen entry, when prSubroutineImplement reports IDLE or LOADING; in any other state the
 * loaded-plugin map is walked in its own order. If no plugin takes the request, the retry count
 * may be reset and, unless quiet, a report is scheduled and EventBus handlers are cleared.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import sdk.ads.manager.policy.AdPolicy;
import crypto.StringDecoder;

import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;
import vallaNor.moFont.popAs.EventReporter;

import java.util.ArrayList;

import app.ads.loader.AdLoader;
import app.ads.loader.RankedItem;

/**
 * Hands the pending request to the first plugin that is ready for it.
 */
class SlotRefreshTask implements Runnable {
    /**
     * force only bypasses the timer gate, while quiet also bypasses it and is passed to
     * buildAndRunTasks.
     */
    final boolean force;
    final boolean retry;
    final boolean quiet;

    /**
     * Parameters come in the order quiet, force, retry, which differs from the field order, so
     * callers must follow this order.
     */
    SlotRefreshTask(boolean quiet, boolean force, boolean retry) {
        this.quiet = quiet;
        this.force = force;
        this.retry = retry;
    }

    @Override
    public void run() {
        // Cleared on every run before any early return, so it stays false even when a timer check
        // stops the task.
        AdLoader.enabled = false;

        // For example, quiet=false, force=false, retry=true returns unless isPauseElapsed(); with
        // retry=false the cooldown is checked instead.
        if (!this.quiet && !this.force) {
            if (this.retry) {
                if (!debuggerExi.isPauseElapsed()) {
                    return;
                }
            } else if (!debuggerExi.isCooldownElapsed()) {
                return;
            }
        }

        EventReporter.scheduleReport(StringDecoder.decode((byte) -16, new byte[0], new byte[0]), null);

        // Short-circuit order matters. buildAndRunTasks is called only for a whitelisted or debug
        // build with ads enabled and no retry, and if it returns true the task ends without
        // touching any plugin.
        if (!(AdPolicy.isWhitelisted() || AdPolicy.isDebugBuild()) || AdPolicy.isAdsDisabled() || this.retry || !debuggerExi.buildAndRunTasks(this.quiet)) {
            if (prSubroutineImplement.resolveStatus() != RunState.IDLE && prSubroutineImplement.resolveStatus() != RunState.LOADING) {
                // Without a ranked order, the first suitable loaded plugin takes the request
                for (AdLoader objAdNetwork : prSubroutineImplement.loadedPlugins.values()) {
                    // With ads disabled, the first plugin gets onEvent whatever its state. A retry
                    // needs isReady9 and uses postTask. Otherwise the plugin needs hasPending and
                    // uses postLoad with zero delay.
                    if (!AdPolicy.isAdsDisabled()) {
                        if (this.retry) {
                            if (objAdNetwork.isReady9()) {
                                Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode((byte) -16, new byte[0], new byte[0]) + objAdNetwork.getAdKey());
                                objAdNetwork.postTask();
                                prSubroutineImplement.incrementLoadCount();
                                EventReporter.scheduleReport(StringDecoder.decode((byte) -16, new byte[0], new byte[0]), objAdNetwork.getAdKey());
                                // A resume time is recorded after postTask and a start time after
                                // postLoad; both are skipped while debuggerExi.restartFlag is set.
                                if (!debuggerExi.restartFlag) {
                                    AdLoader.recordResumeTime();
                                }
                                return;
                            }
                        } else if (objAdNetwork.hasPending()) {
                            Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode((byte) -16, new byte[0], new byte[0]) + objAdNetwork.getAdKey());
                            EventReporter.scheduleReport(StringDecoder.decode((byte) -16, new byte[0], new byte[0]), objAdNetwork.getAdKey());
                            objAdNetwork.postLoad();
                            objAdNetwork.setDelay(0.0d);
                            prSubroutineImplement.incrementLoadCount();
                            if (!debuggerExi.restartFlag) {
                                AdLoader.recordStartTime();
                            }
                            // In quiet mode the accepted key is also passed to
                            // objeSerialization.reportFailure.
                            if (this.quiet) {
                                objeSerialization.reportFailure(objAdNetwork.getAdKey());
                            }
                            return;
                        }
                    } else {
                        Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode((byte) -16, new byte[0], new byte[0]) + objAdNetwork.getAdKey());
                        objAdNetwork.onEvent();
                        prSubroutineImplement.incrementLoadCount();
                        return;
                    }
                }
                // Reached only when no plugin accepted the request.
                if (AdPolicy.shouldResetRetries()) {
                    AdLoader.setRetryCount(0);
                }
                Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode((byte) -16, new byte[0], new byte[0]));
                if (!this.quiet) {
                    EventReporter.scheduleReport(StringDecoder.decode(new byte[0], new byte[0], (byte) -16), null);
                    EventBus.clearHandlers();
                }
            } else {
                Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode(new byte[0], new byte[0], (byte) -16));
                // Labels missing from loadedPlugins give null, and the null checks below skip
                // them.
                ArrayList<RankedItem> favsToLoad = prSubroutineImplement.getPendingPlugins();
                AdLoader obj;
                for (int i = 0; i < favsToLoad.size(); i++) {
                    RankedItem fav = favsToLoad.get(i);
                    Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode(new byte[0], new byte[0], (byte) -16) + fav.getLabel());
                    try {
                        obj = prSubroutineImplement.loadedPlugins.get(fav.getLabel());

                        if (!AdPolicy.isAdsDisabled()) {
                            if (this.retry) {
                                // Unlike the unranked walk, every ranked case also requires
                                // isLoggingEnabled().
                                if (obj != null && obj.isReady9() && obj.isLoggingEnabled()) {
                                    Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode((byte) -16, new byte[0], new byte[0]) + fav.getLabel() + StringDecoder.decode(new byte[0], new byte[0], (byte) -16) + obj.isLoggingEnabled());

                                    EventReporter.scheduleReport(StringDecoder.decode((byte) -16, new byte[0], new byte[0]), obj.getAdKey());

                                    Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode((byte) -16, new byte[0], new byte[0]) + fav.getLabel() + StringDecoder.decode(new byte[0], new byte[0], (byte) -16) + obj.isLoggingEnabled());

                                    obj.postTask();


                                    fav.addHit();
                                    prSubroutineImplement.incrementLoadCount();
                                    if (!(debuggerExi.restartFlag).booleanValue()) {

                                        return;
                                    }
                                    return;
                                }
                            } else if (obj != null && obj.hasPending() && obj.isLoggingEnabled()) {
                                EventReporter.scheduleReport(StringDecoder.decode((byte) -16, new byte[0], new byte[0]), obj.getAdKey());

                                // With the cache enabled, the plugin is placed at full size (-1 is
                                // MATCH_PARENT) in the middle layout and loaded at once on the
                                // current activity, instead of using postLoad.
                                if (ConfigReader.isCacheEnabled()) {
                                    obj.placeView(AdLoader.getMiddleLayout(), new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
                                    obj.loadAd(prSubroutineImplement.currentActivity, -10001, 11, null);
                                } else {
                                    obj.postLoad();
                                    obj.setDelay(0.0d);
                                }
                                fav.addHit();
                                prSubroutineImplement.incrementLoadCount();
                                if (!(debuggerExi.restartFlag).booleanValue()) {
                                    AdLoader.recordStartTime();
                                }
                                if (this.quiet) {
                                    objeSerialization.reportFailure(fav.getLabel());
                                }
                                return;
                            }


                        } else if (obj != null && obj.isLoggingEnabled()) {
                            // With ads disabled, the first existing plugin with logging enabled
                            // gets onEvent, whatever its readiness.
                            obj.onEvent();
                            fav.addHit();
                            prSubroutineImplement.incrementLoadCount();
                            return;
                        }

                    } catch (Exception e) {
                        // A failing entry is only logged and the search moves to the next entry,
                        // so one plugin cannot end the loop.
                        Logger.logError(debuggerExi.getLogTag(), e.getMessage());
                    }

                }

                if (AdPolicy.shouldResetRetries()) {
                    AdLoader.setRetryCount(0);
                }
                // An empty list returns here after the retry reset, skipping the report and
                // handler clearing; a non-empty list with no taker reaches them.
                if (favsToLoad.size() == 0) {
                    return;
                }

                Logger.logInfo(debuggerExi.getLogTag(), StringDecoder.decode((byte) -16, new byte[0], new byte[0]));
                if (!this.quiet) {
                    EventReporter.scheduleReport(StringDecoder.decode(new byte[0], new byte[0], (byte) -16), null);
                    EventBus.clearHandlers();
                }
            }
        }
    }
}
