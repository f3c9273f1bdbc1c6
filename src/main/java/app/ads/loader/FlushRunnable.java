package app.ads.loader;

class FlushRunnable implements Runnable {
    final AdLoader controller;

    FlushRunnable(AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.recordStartTimes(this.controller.getAdKey());
        this.controller.onDismiss2();
    }
}
