/*
 * Runnable that checks the loader's loaded flag when it runs: if the flag is set it marks the
 * current ad key as failed and then resets the banner; otherwise it only logs the key and the
 * flag.
 */
package app.ads.loader;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;

class ConditionalLoadTask implements Runnable {
    final AdLoader loader;

    ConditionalLoadTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        AdLoader al = loader;
        if (al.loaded) {
            al.markFailed(al.getAdKey());
            loader.resetBanner();
        } else {
            Logger.debug(StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -58), loader.getAdKey() + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -58) + loader.loaded);
        }
    }
}
