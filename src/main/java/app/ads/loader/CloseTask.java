/*
 * Runnable that logs a message and then asks its AdLoader to close the current ad through closeAd.
 */
package app.ads.loader;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

class CloseTask implements Runnable {
    final AdLoader loader;

    CloseTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Logger.debug(StringDecoder.decodeKeyFirst((byte) -59, new byte[]{}, new byte[]{}), StringDecoder.decodeKeyFirst((byte) -59, new byte[]{}, new byte[]{}));
        this.loader.closeAd();
    }

}
