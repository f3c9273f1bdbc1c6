/*
 * Consumer applied to an AdLoader: it logs the loader's key, initialises its banner on the current
 * activity, and sets its secondary ratio to zero.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class ClosingConsumer extends LoaderConsumerBase {
    /**
     * Fixed at construction; when true, accept also reports a failure for the loader's key after
     * the banner setup.
     */
    final boolean closeAfter;

    ClosingConsumer(boolean z) {
        this.closeAfter = z;
    }

    @Override // vallaNor.flagInterface.overCompileCo.LoaderConsumerBase
    public void accept(AdLoader pl) {
        Logger.logDebug(debuggerExi.getLogTag(), pl.getAdKey() + Decoder.decodeMiddle(new byte[0], (byte) -16, new byte[0]));
        pl.initBanner(prSubroutineImplement.currentActivity);
        pl.setSecondaryRatio(0.0d);
        if (this.closeAfter) {
            objeSerialization.reportFailure(pl.getAdKey());
        }
    }
}
