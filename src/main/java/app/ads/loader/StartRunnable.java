package app.ads.loader;

class StartRunnable implements Runnable {
    final AdLoader controller;

    StartRunnable(AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.onTimeout();
    }
}
