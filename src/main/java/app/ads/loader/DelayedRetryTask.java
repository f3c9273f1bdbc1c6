/*
 * Runnable that, when executed, hands its stored delay to the loader's scheduleReload.
 */
package app.ads.loader;

class DelayedRetryTask implements Runnable {
    final AdLoader loader;
    final long delay;

    DelayedRetryTask(AdLoader loader, long delay) {
        this.loader = loader;
        this.delay = delay;
    }

    @Override
    public void run() {
        loader.scheduleReload(delay);
    }
}
