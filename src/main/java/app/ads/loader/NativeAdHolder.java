/*
 * Mutable record that ties a native MaxAd to an integer position and to the MaxNativeAdLoader
 * stored with it. The constructor sets all three fields, and each one can later be replaced
 * through its own setter. None of them is checked for null.
 */
package app.ads.loader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class NativeAdHolder {
    private MaxAd ad;
    private int position;
    private MaxNativeAdLoader loader;

    public NativeAdHolder(MaxAd ad, int position, MaxNativeAdLoader loader) {
        this.ad = ad;
        this.position = position;
        this.loader = loader;
    }

    public MaxNativeAdLoader getLoader() {
        return loader;
    }

    public void setLoader(MaxNativeAdLoader loader) {
        this.loader = loader;
    }

    public MaxAd getAd() {
        return ad;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAd(MaxAd ad) {
        this.ad = ad;
    }

    public int getPosition() {
        return position;
    }
}
