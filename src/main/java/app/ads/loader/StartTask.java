/*
 * Runnable that calls the loader's onShown whenever it is run.
 */
package app.ads.loader;

class StartTask implements Runnable {
    final AdLoader loader;

    StartTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.onShown();
    }
}
