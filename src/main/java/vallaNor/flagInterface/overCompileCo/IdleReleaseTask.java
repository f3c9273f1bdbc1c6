/*
 * Runnable that calls release on the shared ProcessManager instance when run.
 */
package vallaNor.flagInterface.overCompileCo;

class IdleReleaseTask implements Runnable {
    final UiStateDispatcher monitor;

    IdleReleaseTask(UiStateDispatcher idleMonitor) {
        this.monitor = idleMonitor;
    }

    @Override // java.lang.Runnable
    public void run() {
        ProcessManager.getInstance().release();
    }
}
