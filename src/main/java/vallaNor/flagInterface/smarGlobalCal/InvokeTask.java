/*
 * Runnable that calls cleanupOnStop on the LauncherActivity given to its constructor each time it
 * runs.
 */
package vallaNor.flagInterface.smarGlobalCal;

class InvokeTask implements Runnable {
    final LauncherActivity activity;

    InvokeTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.cleanupOnStop();
    }
}
