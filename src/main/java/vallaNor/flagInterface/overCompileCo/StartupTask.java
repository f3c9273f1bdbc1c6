package vallaNor.flagInterface.overCompileCo;

/**
 * Start hook on the UI thread: every plugin hears that the Activity started.
 */
class StartupTask implements Runnable {
    @Override
    public void run() {
        desiConHar.notifyPluginsStart();
    }
}
