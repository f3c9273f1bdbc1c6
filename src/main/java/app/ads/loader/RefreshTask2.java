/*
 * Runnable that reloads the ad through its AdLoader's reloadAd.
 */
package app.ads.loader;

class RefreshTask2 implements Runnable {
    final AdLoader loader;

    RefreshTask2(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.reloadAd();
    }

}
