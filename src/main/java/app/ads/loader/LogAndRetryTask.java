/*
 * Runnable that logs a message tagged with the loader's key, records a failure under that same
 * key, and then disposes of the loader.
 */
package app.ads.loader;

import crypto.StringCrypto;

import vallaNor.flagInterface.core.support.Logger;

class LogAndRetryTask implements Runnable {
    final AdLoader loader;

    LogAndRetryTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Logger.log(StringCrypto.decrypt(new byte[]{}, (byte) -60, new byte[]{}),
                loader.getAdKey() +
                        StringCrypto.decryptWithKey((byte) -60,
                                new byte[]{}, new byte[]{}));
        loader.recordFailure(loader.getAdKey());
        // Disposal comes last, after the failure has been recorded for the key.
        loader.dispose();
    }
}
