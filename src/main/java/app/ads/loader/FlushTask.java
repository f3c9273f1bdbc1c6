/*
 * Runnable that calls flush on the AdLoader it was built with, once per run.
 */
package app.ads.loader;

class FlushTask implements Runnable {
    final AdLoader service;

    FlushTask(AdLoader adLoader) {
        this.service = adLoader;
    }

    @Override
    public void run() {
        this.service.flush();
    }
}
