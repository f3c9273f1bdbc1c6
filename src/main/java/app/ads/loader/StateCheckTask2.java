/*
 * When run, it reads the AdLoader's initialized3 flag. If the flag is set, it logs an event,
 * records a start for the loader's ad key and then begins loading, in that order. Otherwise it
 * only logs the ad key together with initialized5 and starts nothing.
 */
package app.ads.loader;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

class StateCheckTask2 implements Runnable {
    final AdLoader adLoader;

    StateCheckTask2(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void run() {
        if (this.adLoader.initialized3) {
            Logger.logEvent(StringDecoder.decodeByteFirst((byte) -59, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -59, new byte[]{}));
            this.adLoader.recordStart(this.adLoader.getAdKey());
            this.adLoader.beginLoad();
        } else {
            Logger.log(StringDecoder.decodeByteFirst((byte) -59, new byte[]{}, new byte[]{}),
                    this.adLoader.getAdKey() + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -59) + this.adLoader.initialized5);
        }
    }
}
