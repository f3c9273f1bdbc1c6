/*
 * Runnable that calls the loader's dismiss handler when executed.
 */
package app.ads.loader;

class LoaderDisposeTask implements Runnable {
    final AdLoader loader;

    LoaderDisposeTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.onDismiss();
    }
}
