package app.ads.loader;

class PollTask implements Runnable {
    final AdLoader adLoader;

    PollTask(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void run() {
        this.adLoader.scheduleReload();
    }
}
