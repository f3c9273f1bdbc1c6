package app.ads.loader;

/**
 * Applies an icon image of a native ad on the main thread through {@link IconRunnable}.
 */
class IconTask implements Runnable {
    /** The native ad whose controller shows the icon. */
    static class Holder {
        final NativeAdController loader;

        Holder(NativeAdController loader) {
            this.loader = loader;
        }
    }

    final Holder holder;
    final int imageType;

    IconTask(NativeAdController controller, int imageType) {
        this.holder = new Holder(controller);
        this.imageType = imageType;
    }

    @Override
    public void run() {
        AdLoader.handler.post(new IconRunnable(this));
    }
}
