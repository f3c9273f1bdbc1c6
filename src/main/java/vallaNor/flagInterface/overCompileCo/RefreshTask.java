/*
 * Sets flexExit's delay flag and parses a memory reading from the current activity. It then swaps
 * in a new panel as the current activity. Every plugin that qualifies is attached to that panel,
 * prepared and started loading.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.processmonitor.ProcessMonitor;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import app.ads.loader.AdLoader;

class RefreshTask implements Runnable {
    RefreshTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        flexExit.setDelay(true);
        try {
            // Reads the second entry of the memory info. An index, parse or other exception is
            // only logged, so the panel step below still runs.
            String str = ProcessMonitor.getMemoryInfo(prSubroutineImplement.currentActivity)[1];
            int indexOf = str.indexOf(Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -28));
            if (indexOf != -1) {
                // The parsed float is discarded; this line only has an effect when parsing fails
                // and control reaches the catch.
                Float.valueOf(str.replace(Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -28), "")).floatValue();
            }
        } catch (Exception e) {
            Logger.logError(Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -28), e.getMessage());
        }
        prSubroutineImplement.currentActivity = BaseActivity.createPanel();
        for (AdLoader pl : prSubroutineImplement.loadedPlugins.values()) {
            // A plugin qualifies when its logging flag is set or when the overall status is
            // ACTIVE.
            if (pl.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.ACTIVE) {
                pl.attachPanel(prSubroutineImplement.currentActivity);
                pl.prepare(prSubroutineImplement.currentActivity);
                pl.startLoad(prSubroutineImplement.currentActivity);
            }
        }
    }
}
