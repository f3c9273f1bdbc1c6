/*
 * Runnable that goes through each loaded plugin. It logs the plugin's key, retries with the
 * default delay, puts the plugin into idle and resets its start time.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class ResetTask2 implements Runnable {
    ResetTask2() {
    }

    @Override // java.lang.Runnable
    public void run() {
        // A single exception ends the loop, so the remaining plugins are skipped; only the message
        // is logged.
        try {
            for (AdLoader pl : prSubroutineImplement.loadedPlugins.values()) {
                Logger.logDebug(objeSerialization.getLogTag(), pl.getAdKey() + Decoder.decodeMiddle(new byte[0], (byte) -28, new byte[0]));
                pl.retryWithDefaultDelay();
                pl.startIdle();
                pl.resetStartTime();
            }
        } catch (Exception e) {
            Logger.logError(Decoder.decodeMiddle(new byte[0], (byte) -28, new byte[0]), e.getMessage());
        }
    }
}
