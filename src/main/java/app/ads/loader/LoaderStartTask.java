/*
 * Runnable that starts the loader's load when executed.
 */
package app.ads.loader;

class LoaderStartTask implements Runnable {
    final AdLoader loader;

    LoaderStartTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.startLoad();
    }
}
