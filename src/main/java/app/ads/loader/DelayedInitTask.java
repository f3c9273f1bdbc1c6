/*
 * Readiness listener that logs a message with the manager's key once the ready callback fires. One
 * second later, on the UI thread, it turns on the shared ads flag and starts loading for the
 * captured activity.
 */
package app.ads.loader;

import crypto.StringCrypto;

import android.app.Activity;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

class DelayedInitTask implements stringPatt.ReadyListener {
    final MaxAdManager manager;
    final Activity activity;

    DelayedInitTask(MaxAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onReady() {
        Logger.log(MaxAdManager.logTag3, manager.getAdKey() +
                StringCrypto.decryptWithKey((byte) 60, new byte[]{}, new byte[]{}));
        prSubroutineImplement.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // The static flag is set before the config lookup, so that lookup always receives
                // true as its default argument.
                MaxAdManager.adsEnabled2 = true;
                RemoteConfig.getBoolean(StringCrypto.decrypt(
                                new byte[]{}, (byte) 89, new byte[]{}),
                        MaxAdManager.adsEnabled2);
                // Loading starts only inside the delayed runnable, after the flag has been set.
                manager.loadForActivity(activity);
            }
        }, 1000L);

    }

}
