package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.AdLoader;

/**
 * Test-mode twin of {@link ResetTask2}: loads the reward-style ads of every plugin again at once.
 */
class PendingFlushTask implements Runnable {
    @Override
    public void run() {
        for (AdLoader pl : prSubroutineImplement.loadedPlugins.values()) {
            pl.retryWithDefaultDelay();
            pl.startIdle();
        }
    }
}
