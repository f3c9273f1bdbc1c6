/*
 * Bridges AppLovin MAX revenue callbacks to the manager, pairing each paid ad with the activity
 * captured when this listener was created.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueListener implements MaxAdRevenueListener {
    final MaxAdManager manager;
    /**
     * This activity is passed along with every revenue event the listener receives.
     */
    final Activity activity;

    AdRevenueListener(MaxAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        manager.onAdRevenuePaid2(activity, maxAd);
    }
}
