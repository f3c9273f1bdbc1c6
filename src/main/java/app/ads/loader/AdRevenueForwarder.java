/*
 * Adapts the MAX revenue listener to the manager: each paid-revenue callback is passed, with the
 * activity captured at construction, to handleAdRevenuePaid.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueForwarder implements MaxAdRevenueListener {
    final MaxAdManager owner;
    final Activity activity;

    AdRevenueForwarder(MaxAdManager manager, Activity a) {
        this.owner = manager;
        this.activity = a;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        owner.handleAdRevenuePaid(activity, ad);
    }
}
