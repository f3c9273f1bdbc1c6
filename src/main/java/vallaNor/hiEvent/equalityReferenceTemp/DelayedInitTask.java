/*
 * Waits 1.5 seconds on whatever thread runs it, then opens the page from
 * PreferenceCache.getDefaultPage through AppManager with a null first argument.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.hiEvent.equalityReferenceTemp.settings.PreferenceCache;

class DelayedInitTask implements Runnable {
    @Override
    public void run() {
        try {
            // This blocks the running thread; if it is interrupted, the error is logged and the
            // page opens at once instead of after the full wait.
            Thread.sleep(1500L);
        } catch (InterruptedException e) {
            Logger.error(Decoder.decodeAlt((byte) 10, new byte[]{}, new byte[]{}), e.getMessage());
        }
        AppManager.getInstance().openPage(null, PreferenceCache.getDefaultPage());
    }
}
