/*
 * Runnable that reloads the loader's ad for its current key and then calls onCleanup.
 */
package app.ads.loader;

class ReloadTask implements Runnable {
    final AdLoader loader;

    ReloadTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        AdLoader al = loader;
        al.reloadAd(al.getAdKey());
        loader.onCleanup();
    }
}
