/*
 * Stand-in for the AppLovin MAX SDK (not served by Maven Central): only the members the project calls.
 * It initialises at once, "loads" a plain placeholder ad and shows it as a plain view, and calls back
 * as the callers expect. No network traffic, no real ads.
 */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

/** The ad a stand-in loader hands back: it names its unit and format and earns nothing. */
class PlaceholderAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final long latency;

    PlaceholderAd(String adUnitId, MaxAdFormat format, long latency) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.latency = latency;
    }

    public String getAdReviewCreativeId() { return null; }
    public String getAdUnitId() { return adUnitId; }
    public String getAdValue(String key) { return ""; }
    public String getAdValue(String key, String defaultValue) { return defaultValue; }
    public String getCreativeId() { return null; }
    public String getDspId() { return null; }
    public String getDspName() { return null; }
    public MaxAdFormat getFormat() { return format; }
    public String getNetworkName() { return "placeholder"; }
    public String getNetworkPlacement() { return adUnitId; }
    public String getPlacement() { return null; }
    public long getRequestLatencyMillis() { return latency; }
    public double getRevenue() { return 0.0; }
    public String getRevenuePrecision() { return "undefined"; }
    public MaxAdWaterfallInfo getWaterfall() { return null; }
    public AppLovinSdkUtils.Size getSize() { return new AppLovinSdkUtils.Size(-1, -1); }
    public MaxNativeAd getNativeAd() { return null; }
}
