/*
 * Runnable that sends one tracking event the first time any instance runs. It uses the static
 * AdLoader.interrupted flag, shared by all instances, as the once-only guard.
 */
package app.ads.loader;

import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import crypto.StringCipher;


class InitOnceTask implements Runnable {
    final AdLoader loader;

    InitOnceTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (!AdLoader.interrupted) {
            AdLoader.interrupted = true;
            EventTracker.getInstance().trackPair(StringCipher.decodeFirst((byte) -9, new byte[]{}, new byte[]{}), "");
        }
    }
}
