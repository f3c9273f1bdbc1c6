/*
 * Runnable that asks its LauncherActivity to restart the session when run.
 */
package vallaNor.flagInterface.smarGlobalCal;

class PurgeTask implements Runnable {
    final LauncherActivity launcher;

    PurgeTask(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        this.launcher.restartSession();
    }
}
