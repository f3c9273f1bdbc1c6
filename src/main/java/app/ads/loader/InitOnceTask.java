package app.ads.loader;

import crypto.StringCipher;

import platform.service.tracking.stats.Tracker;

class InitOnceTask implements Runnable {
    final AdLoader loader;

    InitOnceTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (!AdLoader.interrupted) {
            AdLoader.interrupted = true;
            Tracker.getInstance().trackPair(StringCipher.decodeFirst((byte) -9, new byte[]{}, new byte[]{}), "");
        }
    }
}
