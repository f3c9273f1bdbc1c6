package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.AdLoader;

/**
 * Twin of {@link ItemRefreshTask} for the splash window: marks each ready plugin to show its app-open ad,
 * otherwise re-posts itself once through {@link ScanController#postAdWithDelay}.
 */
class DelayedStartTask implements Runnable {
    final ScanController controller;
    final long targetDelay;
    final long initialDelay;

    DelayedStartTask(ScanController controller, long targetDelay, long initialDelay) {
        this.controller = controller;
        this.targetDelay = targetDelay;
        this.initialDelay = initialDelay;
    }

    @Override
    public void run() {
        boolean reposted = false;
        for (AdLoader unit : prSubroutineImplement.loadedPlugins.values()) {
            if (unit.isReady6() && !unit.isScheduled()) {
                unit.setScheduled(true);
                unit.scheduleDelayed(targetDelay);
            } else if (!reposted) {
                controller.postAdWithDelay(targetDelay, initialDelay);
                reposted = true;
            }
        }
    }
}
