/*
 * Runnable that triggers the manager's country-code initialisation when it is executed.
 */
package app.ads.loader;

class ManagerRunnable implements Runnable {
    final MaxAdManager manager;

    ManagerRunnable(MaxAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.initCountryCode();
    }
}
