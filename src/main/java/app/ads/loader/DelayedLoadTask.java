/*
 * Runnable that, when executed, passes its stored delay to the loader's scheduleLoad.
 */
package app.ads.loader;

class DelayedLoadTask implements Runnable {
    final AdLoader loader;
    final long delay;

    DelayedLoadTask(AdLoader loader, long delay) {
        this.loader = loader;
        this.delay = delay;
    }

    @Override
    public void run() {
        loader.scheduleLoad(delay);
    }
}
