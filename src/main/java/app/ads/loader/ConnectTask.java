/*
 * Runnable that first tries to hand the work to the loader's icon view as a ConnectRunnable. Only
 * if that post returns false does it run inline: it clears the loader's available and failed2
 * flags, stores a deadline computed from failTime and the current time, emits an event carrying
 * host and path, and sets the loaded state.
 */
package app.ads.loader;

import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import crypto.StringCrypto;
import sdk.common.core.support.TimeUtils;

class ConnectTask implements Runnable {
    final AdLoader loader;
    final String host;
    final String path;

    ConnectTask(AdLoader adLoader, String s, String s1) {
        loader = adLoader;
        host = s;
        path = s1;
    }

    @Override
    public void run() {
        // A true result means the ConnectRunnable was accepted, so none of the inline work below
        // happens on this call.
        if (loader.iconView.post(new ConnectRunnable(this))) {
            return;
        }
        loader.available = false;
        loader.failed2 = false;
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = loader;
        adLoader.adRequestId = TimeUtils.computeDeadline(adLoader.failTime, currentTimeMillis);


        CallbackDispatcher.onEvent(StringCrypto.decodeA((byte) -55, new byte[]{}, new byte[]{}),
                StringCrypto.decodeB(new byte[]{}, new byte[]{}, (byte) -55) + host
                + StringCrypto.decodeC(new byte[]{}, (byte) -55, new byte[]{}) + path);
        loader.setLoadedState(AdLoader.animDurationMs);
    }
}
