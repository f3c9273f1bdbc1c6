package app.ads.loader;

class LoadRunnable implements Runnable {
    final AdLoader controller;

    LoadRunnable(AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.markFirstLoad2(this.controller.getAdKey());
        this.controller.onReset2();
    }
}
