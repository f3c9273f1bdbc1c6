package vallaNor.flagInterface.smarGlobalCal;

/** The queued start-up step of the launcher: brings up its services. */
class StartupTask implements Runnable {
    final LauncherActivity activity;

    StartupTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initServices();
    }
}
