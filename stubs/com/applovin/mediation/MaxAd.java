/*
 * Stand-in for the AppLovin MAX SDK (not served by Maven Central): only the members the project calls.
 * It initialises at once, "loads" a plain placeholder ad and shows it as a plain view, and calls back
 * as the callers expect. No network traffic, no real ads.
 */
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

public interface MaxAd {
    String getAdReviewCreativeId();
    String getAdUnitId();
    String getAdValue(String key);
    String getAdValue(String key, String defaultValue);
    String getCreativeId();
    String getDspId();
    String getDspName();
    MaxAdFormat getFormat();
    String getNetworkName();
    String getNetworkPlacement();
    String getPlacement();
    long getRequestLatencyMillis();
    double getRevenue();
    String getRevenuePrecision();
    MaxAdWaterfallInfo getWaterfall();
    AppLovinSdkUtils.Size getSize();
    MaxNativeAd getNativeAd();
}
