package vallaNor.flagInterface.overCompileCo.adloader;

import android.app.Activity;

import app.ads.loader.core.LoaderCallback;

class ReloadCallback implements LoaderCallback {
    final AdManager manager;
    final Activity activity;

    ReloadCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onReload() {
        manager.startLoad(activity, false, false, true);
    }
}
