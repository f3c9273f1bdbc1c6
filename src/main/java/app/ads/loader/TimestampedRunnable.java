package app.ads.loader;

class TimestampedRunnable implements Runnable {
    final AdLoader controller;
    final long timestamp;

    TimestampedRunnable(AdLoader controller, long timestamp) {
        this.controller = controller;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        this.controller.handleTimeout(this.timestamp);
    }
}
