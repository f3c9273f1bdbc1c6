package app.ads.loader;

class SubmitRunnable implements Runnable {
    final AdLoader controller;

    SubmitRunnable(AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.markStarted(this.controller.getAdKey());
        this.controller.onClose();
    }
}
