/*
 * Handles one ad loader per call. It logs the loader's key, places its view in the shared middle
 * layout and loads it for the stored host activity. When the constructor flag is true, it also
 * reports the key to objeSerialization.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.CryptoUtil;

import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

/**
 * Consumer that places each ad in the middle layout, loads it and,
 * if asked, reports its key.
 */
class LayoutAttachConsumer extends LoaderConsumerBase {

    final boolean reportFailures;

    LayoutAttachConsumer(boolean reportFailures) {
        this.reportFailures = reportFailures;
    }

    @Override
    public void accept(AdLoader item) {
        Logger.debug(debuggerExi.getLogTag(), item.getAdKey() + CryptoUtil.decryptPrefixed((byte) -16, new byte[]{}, new byte[]{}));

        // Both -1 values are RelativeLayout.LayoutParams.MATCH_PARENT, so the view fills the
        // middle layout. The same -10001 and 11 pair is passed to loadAd.
        item.placeView(AdLoader.getMiddleLayout(), new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
        item.loadAd(prSubroutineImplement.currentActivity, -10001, 11, null);

        // The report is made after loadAd returns, whatever that call did.
        if (reportFailures) {
            objeSerialization.reportFailure(item.getAdKey());
        }
    }
}
