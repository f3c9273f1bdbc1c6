/*
 * Runnable that forwards each run to onAdHidden2 on its AdLoader.
 */
package app.ads.loader;

class LaunchTask implements Runnable {
    final AdLoader adLoader;

    LaunchTask(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void run() {
        this.adLoader.onAdHidden2();
    }
}
