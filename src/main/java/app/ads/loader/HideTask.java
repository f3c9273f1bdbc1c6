/*
 * Runnable that runs the loader's scheduleLoad2 when it is executed.
 */
package app.ads.loader;

class HideTask implements Runnable {
    final AdLoader loader;

    HideTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.scheduleLoad2();
    }

}
