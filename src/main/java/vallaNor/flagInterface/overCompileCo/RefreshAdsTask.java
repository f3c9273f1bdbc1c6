/*
 * Logs once, then runs six scheduling and reset calls on every loaded ad in a fixed order, with no
 * eligibility check. Nothing here catches exceptions, so one ad that throws ends the loop for the
 * rest.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.CryptoUtil;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class RefreshAdsTask implements Runnable {

    RefreshAdsTask() {}

    @Override
    public void run() {
        Logger.debug(debuggerExi.getLogTag(), CryptoUtil.decrypt(new byte[]{}, (byte) -16, new byte[]{}));
        for (AdLoader adLoader : prSubroutineImplement.loadedPlugins.values()) {
            adLoader.scheduleRefresh2();
            adLoader.scheduleRetry2();
            adLoader.scheduleReload();
            adLoader.resetFailures();
            adLoader.scheduleRetry3();
            adLoader.scheduleLoad();
        }
    }
}
