package app.ads.loader;

class CleanupRunnable implements Runnable {
    final AdLoader controller;

    CleanupRunnable(AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.cleanup();
    }
}
