package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.AdLoader;
import vallaNor.flagInterface.core.support.Logger;

/**
 * Twin of {@link ProcessLoopTask} for the other readiness pair: primes the app-open ads that are not loaded
 * yet and polls again until they are, within the same retry cap.
 */
class StartTickTask implements Runnable {
    final ProcessManager manager;
    final long delay;
    final long wait;

    StartTickTask(ProcessManager manager, long delay, long wait) {
        this.manager = manager;
        this.delay = delay;
        this.wait = wait;
    }

    @Override
    public void run() {
        boolean pending = false;
        for (AdLoader pl : prSubroutineImplement.loadedPlugins.values()) {
            if (!pl.isPrimaryReady()) {
                pl.startPrimary(prSubroutineImplement.currentActivity);
                pending = true;
            }
            if (!pl.isSecondaryReady()) {
                pl.showSecondary(prSubroutineImplement.currentActivity);
                pending = true;
            }
        }
        if (pending && ProcessManager.retryCount < 30) {
            Logger.logDebug(ProcessManager.TAG, "tick");
            ProcessManager.retryCount++;
            manager.postDelayed(delay, wait);
        }
    }
}
