/*
 * Consumer that hands each AdLoader it receives to AdManager.pendingSource, together with the
 * slot, force flag, placement and activity fixed at construction and the constant 2.
 */
package vallaNor.flagInterface.overCompileCo.adloader;

import sdk.ads.manager.policy.AdPolicy;
import android.app.Activity;

import vallaNor.flagInterface.overCompileCo.LoaderConsumerBase;

import app.ads.loader.AdLoader;

class SlotTwoConsumer extends LoaderConsumerBase {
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
        // The timeout comes from AdPolicy on every call rather than being stored at construction.
        AdManager.pendingSource(loader, slot, forceLoad, placement, activity, 2, AdPolicy.getDefaultTimeoutMillis());
    }
}
