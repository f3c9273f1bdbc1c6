package vallaNor.flagInterface.overCompileCo.adloader;

import android.app.Activity;

import adsdk.ads.loading.LoaderConsumer;
import adsdk.common.config.remote.RemoteConfig;

import app.ads.loader.AdLoader;

class SlotTwoConsumer extends LoaderConsumer {
    final int slot;
    final boolean forceLoad;
    final String placement;
    final Activity activity;

    SlotTwoConsumer(int slot, boolean forceLoad, String placement, Activity activity) {
        super();
        this.slot = slot;
        this.forceLoad = forceLoad;
        this.placement = placement;
        this.activity = activity;
    }

    @Override
    public void accept(AdLoader loader) {
        AdManager.pendingSource(loader, slot, forceLoad, placement, activity, 2, RemoteConfig.getDefaultTimeoutMillis());
    }
}
