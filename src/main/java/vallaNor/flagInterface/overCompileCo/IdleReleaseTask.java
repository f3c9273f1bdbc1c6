package vallaNor.flagInterface.overCompileCo;

class IdleReleaseTask implements Runnable {
    final IdleMonitor monitor;

    IdleReleaseTask(IdleMonitor idleMonitor) {
        this.monitor = idleMonitor;
    }

    @Override // java.lang.Runnable
    public void run() {
        bestLink.monitor.release();
    }
}
