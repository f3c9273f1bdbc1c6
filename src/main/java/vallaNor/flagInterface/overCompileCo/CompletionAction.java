/*
 * When the delayed callback fires, it logs, then on the UI thread marks AdLoader as having an
 * error, passes each plugin in prSubroutineImplement.loadedPlugins to desiConHar.activate, and
 * tracks one event pair whose second value is empty.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import app.ads.loader.AdLoader;

class CompletionAction implements vallaNor.hiEvent.equalityReferenceTemp.stringPatt.DelayedCallback {

    @Override
    public void onDelayed() {
        Logger.logInfo(desiConHar.getLogTag(), StringDecoder.decode(new byte[0], (byte) -36, new byte[0]));
        prSubroutineImplement.runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                // The error flag is set before the loop, so every activate call runs after it is
                // already true.
                AdLoader.setHasError(true);

                for (AdLoader adfetcher : prSubroutineImplement.loadedPlugins.values()) {

                    desiConHar.activate(adfetcher);
                }

                EventTracker.getInstance().trackPair(StringDecoder.decode(new byte[0], new byte[0], (byte) 91), "");
            }
        });
    }
}
