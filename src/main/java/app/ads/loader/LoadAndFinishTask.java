/*
 * Runnable that marks the loader's own key as shown and then resets the loader, in that order.
 */
package app.ads.loader;

class LoadAndFinishTask implements Runnable {
    final AdLoader loader;

    LoadAndFinishTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.markShown3(loader.getAdKey());
        loader.onReset3();
    }
}
