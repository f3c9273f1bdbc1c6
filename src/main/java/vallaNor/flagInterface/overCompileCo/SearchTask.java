/*
 * Picks at most one plugin and hands it to the manager's handleResult, passing true in landscape
 * and false otherwise. If the policy blocks ads, it closes the ad config if present and stops. If
 * the status is neither NONE nor PENDING, the first loaded plugin that passes the orientation
 * check is chosen. In NONE or PENDING, pending ranked items are walked in list order, and the
 * first match is chosen and also gets a hit added.
 */
package vallaNor.flagInterface.overCompileCo;

import sdk.ads.manager.policy.AdPolicy;
import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;

import java.util.ArrayList;

import app.ads.loader.AdLoader;
import app.ads.loader.RankedItem;

class SearchTask implements Runnable {
    final ProcessManager manager;

    SearchTask(ProcessManager processManager) {
        this.manager = processManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        Logger.logDebug(ProcessManager.TAG, Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -18));
        if (AdPolicy.isBlocked()) {
            Logger.logInfo(ProcessManager.TAG, Decoder.decodeLeading((byte) -18, new byte[0], new byte[0]));
            if (AdLoader.getAdConfig() != null) {
                AdLoader.getAdConfig().close();
                return;
            }
            return;
        }
        // This branch scans plugins in map iteration order with looser checks: isReady2 in
        // landscape, isShowing otherwise.
        if (prSubroutineImplement.resolveStatus() != RunState.NONE && prSubroutineImplement.resolveStatus() != RunState.PENDING) {
            for (AdLoader pl : prSubroutineImplement.loadedPlugins.values()) {
                if (!scrollOnline.isCurrentLandscape()) {
                    if (pl != null && pl.isShowing()) {
                        this.manager.handleResult(pl, false);
                        return;
                    }
                } else if (pl != null && pl.isReady2()) {
                    this.manager.handleResult(pl, true);
                    return;
                }
            }
            return;
        }
        Logger.logDebug(ProcessManager.TAG, Decoder.decodeLeading((byte) -18, new byte[0], new byte[0]));
        ArrayList<RankedItem> list = prSubroutineImplement.getPendingPlugins();
        for (int i = 0; i < list.size(); i++) {
            RankedItem item = list.get(i);
            // A failure on one item is logged, and the loop continues with the next item.
            try {
                AdLoader pl2 = prSubroutineImplement.loadedPlugins.get(item.getLabel());
                if (scrollOnline.isCurrentLandscape()) {
                    // Landscape requires isReady6, isReady2 and logging; otherwise isActive2,
                    // isShowing and logging are required.
                    if (pl2 != null && pl2.isReady6() && pl2.isReady2() && pl2.isLoggingEnabled()) {
                        this.manager.handleResult(pl2, true);
                        item.addHit();
                        return;
                    }
                } else if (pl2 != null && pl2.isActive2() && pl2.isShowing() && pl2.isLoggingEnabled()) {
                    this.manager.handleResult(pl2, false);
                    item.addHit();
                    return;
                }
            } catch (Exception e) {
                Logger.logError(ProcessManager.TAG, e.getMessage());
            }
        }
        // Reached only when no item matched. The error is logged only for an empty list, so a
        // non-empty list with no match returns without logging.
        if (list.size() == 0) {
            Logger.logError(ProcessManager.TAG, Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -18));
        }
    }
}
