/*
 * Callback that, on its result, restarts loading on the captured AdManager for the captured
 * activity, passing the flags false, false, true.
 */
package vallaNor.flagInterface.overCompileCo.adloader;

import android.app.Activity;

import app.ads.loader.Callback3;

class ReloadCallback implements Callback3 {
    final AdManager manager;
    final Activity activity;

    ReloadCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onResult() {
        manager.startLoading(activity, false, false, true);
    }
}
