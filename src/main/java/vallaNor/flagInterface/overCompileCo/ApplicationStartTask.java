package vallaNor.flagInterface.overCompileCo;

/**
 * Application start hook on the UI thread: the plugin registry initialises once.
 */
class ApplicationStartTask implements Runnable {
    @Override
    public void run() {
        desiConHar.initOnce();
    }
}
