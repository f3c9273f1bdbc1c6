package app.ads.loader;

import crypto.StringCrypt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

import vallaNor.flagInterface.core.support.Logger;

class MaxAdWrapper implements MaxAd {
    final MaxAdManager adapter;
    final AdConfig config;

    MaxAdWrapper(MaxAdManager adapter, AdConfig config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    @Nullable
    public String getAdReviewCreativeId() {
        return this.config.getToken();
    }

    @Override
    public String getAdUnitId() {
        return this.config.getAdUnitKey();
    }

    @Override
    public String getAdValue(String str) {
        return "";
    }

    @Override
    @Nullable
    public String getCreativeId() {
        return this.config.getExtra();
    }

    @Override
    @Nullable
    public String getDspId() {
        return this.config.getBackupUnit();
    }

    @Override
    @Nullable
    public String getDspName() {
        return this.config.getRegion();
    }

    @Override
    public MaxAdFormat getFormat() {
        Logger.log(MaxAdManager.logTag3, this.adapter.getAdKey() + StringCrypt.decrypt(new byte[0], new byte[0], (byte)60) + this.config.getFormat());
        String adFormat = this.config.getFormat();
        // Unknown or unmatched formats fall back to NATIVE
        switch (adFormat.hashCode()) {
            case -2053424887:
                if (adFormat.equals(StringCrypt.decrypt(new byte[0], (byte)60, new byte[0]))) {
                    return MaxAdFormat.LEADER;
                }
                return MaxAdFormat.NATIVE;
            case -1999289321:
                if (adFormat.equals(StringCrypt.decrypt(new byte[0], new byte[0], (byte)60))) {
                    return MaxAdFormat.NATIVE;
                }
                return MaxAdFormat.NATIVE;
            case -75156533:
                if (adFormat.equals(StringCrypt.decrypt(new byte[0], (byte)60, new byte[0]))) {
                    return MaxAdFormat.APP_OPEN;
                }
                return MaxAdFormat.NATIVE;
            case 2374915:
                if (adFormat.equals(StringCrypt.decrypt((byte)60, new byte[0], new byte[0]))) {
                    return MaxAdFormat.MREC;
                }
                return MaxAdFormat.NATIVE;
            case 69823676:
                if (adFormat.equals(StringCrypt.decrypt(new byte[0], new byte[0], (byte)60))) {
                    return MaxAdFormat.INTERSTITIAL;
                }
                return MaxAdFormat.NATIVE;
            case 543046670:
                if (adFormat.equals(StringCrypt.decrypt(new byte[0], (byte)60, new byte[0]))) {
                    return MaxAdFormat.REWARDED;
                }
                return MaxAdFormat.NATIVE;
            case 1654540619:
                if (adFormat.equals(StringCrypt.decrypt((byte)60, new byte[0], new byte[0]))) {
                    return MaxAdFormat.REWARDED_INTERSTITIAL;
                }
                return MaxAdFormat.NATIVE;
            case 1951953708:
                if (adFormat.equals(StringCrypt.decrypt((byte)60, new byte[0], new byte[0]))) {
                    return MaxAdFormat.BANNER;
                }
                return MaxAdFormat.NATIVE;
            default:
                return MaxAdFormat.NATIVE;
        }
    }

    @Override
    public String getNetworkName() {
        return this.config.getNetwork();
    }

    @Override
    public String getNetworkPlacement() {
        return this.config.getLabel();
    }

    @Override
    public String getPlacement() {
        return this.config.getPayload();
    }

    @Override
    public long getRequestLatencyMillis() {
        return this.config.getTimestamp();
    }

    @Override
    public double getRevenue() {
        return this.config.getRatio();
    }

    @Override
    public String getRevenuePrecision() {
        return this.config.getVersion();
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        return new AppLovinSdkUtils.Size(this.config.getLevel(), this.config.getPriority());
    }

    @Override
    @NonNull
    public String toString() {
        return StringCrypt.decrypt(new byte[0], (byte)60, new byte[0]) + getNetworkPlacement() + StringCrypt.decrypt((byte)60, new byte[0], new byte[0]) + getAdUnitId() + StringCrypt.decrypt(new byte[0], (byte)60, new byte[0]) + getFormat().getLabel() + StringCrypt.decrypt(new byte[0], new byte[0], (byte)60) + getNetworkName() + StringCrypt.decrypt((byte)60, new byte[0], new byte[0]);
    }

    @Override
    public String getAdValue(String str, String str2) {
        return "";
    }

    @Override
    @Nullable
    public MaxNativeAd getNativeAd() {
        return null;
    }
}
