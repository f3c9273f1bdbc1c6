/*
 * Polling step over every loaded plugin. Ready plugins are enabled and scheduled after the stored
 * delay. The first plugin that is not ready makes the manager post this step again, limited by a
 * shared retry counter.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class ProcessLoopTask implements Runnable {
    final long delay;
    final ProcessManager manager;
    final long timeout;

    ProcessLoopTask(ProcessManager processManager, long j, long j2) {
        this.manager = processManager;
        this.delay = j;
        this.timeout = j2;
    }

    @Override // java.lang.Runnable
    public void run() {
        Logger.logDebug(ProcessManager.TAG, Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -18));
        // Allows at most one reschedule per run, even when several plugins are not ready.
        boolean y = false;
        for (AdLoader pl : prSubroutineImplement.loadedPlugins.values()) {
            // Ready means isReady6 is true and isReady4 is false. For example, a plugin with both
            // flags true falls to the else branch.
            if (pl.isReady6() && !pl.isReady4()) {
                pl.setEnabled2(true);
                Logger.logDebug(ProcessManager.TAG, Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -18) + pl.getAdKey() + Decoder.decodeTrailing(new byte[0], new byte[0], (byte) -18));
                pl.scheduleDelayed(this.delay);
            } else {
                Logger.logDebug(ProcessManager.TAG, Decoder.decodeLeading((byte) -18, new byte[0], new byte[0]) + pl.getAdKey());
                // The counter is static on ProcessManager and is not reset here. After 30
                // reschedules in total, no further posts are made from this branch.
                if (!y && ProcessManager.retryCount < 30) {
                    this.manager.schedulePost(this.delay, this.timeout);
                    ProcessManager.retryCount++;
                    y = true;
                }
            }
        }
    }
}
