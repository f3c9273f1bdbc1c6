/*
 * Runnable that calls the loader's scheduleRefresh2 when executed.
 */
package app.ads.loader;

class RefreshTask implements Runnable {
    final AdLoader loader;

    RefreshTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.scheduleRefresh2();
    }
}
