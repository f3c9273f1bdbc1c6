/*
 * Mutable holder grouping an ad unit ID, the loaded MaxAd and a placement string; no setter checks
 * its input, so any field stays null until it is set.
 */
package app.ads.loader;

import com.applovin.mediation.MaxAd;

public class AdUnit {
    private String adUnitId;
    private MaxAd ad;
    private String placement;

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public MaxAd getAd() {
        return ad;
    }
}
