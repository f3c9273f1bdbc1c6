package app.ads.loader;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.desiConHar;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.ImpressionData;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

/**
 * The AppLovin MAX plugin: initialises the SDK ({@link SdkInitListener}), waits for the app's ready event
 * ({@link DelayedInitTask}), loads banners as {@link MaxAdView}s and full-screen formats as
 * {@link MaxInterstitialAd}s, and forwards their revenue ({@link AdRevenueForwarder}, {@link AdRevenueListener}).
 */
public class MaxAdManager extends AdLoader {
    public static final String AD_KEY = "max";
    static String logTag3 = "MaxAdManager";
    static boolean initialized6;
    static boolean adsEnabled2;
    Activity pendingRequest;
    private String countryCode = "";
    private final Map<Integer, MaxAdView> banners = new HashMap<>();
    private final Map<Integer, MaxInterstitialAd> fullScreens = new HashMap<>();

    public MaxAdManager(Activity activity) {
        super(AD_KEY);
        this.activity = activity;
        this.pendingRequest = activity;
        if (activity != null) {
            AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitListener(this));
            stringPatt.addReadyListener(new DelayedInitTask(this, activity));
        }
    }

    String getLogPrefix() {
        return getAdKey() + ": ";
    }

    void initCountryCode() {
        countryCode = stringPatt.getCountry();
        Logger.d(logTag3, getLogPrefix() + countryCode);
    }

    /** The SDK is up: the hub hears it and runs its modules, then the Activity that waited as the pending request loads. */
    void startLoading(Activity a) {
        desiConHar.onSdkReady();
        desiConHar.startModules();
        loadForActivity(a);
    }

    @Override
    public void loadForActivity(Activity a) {
        if (!initialized6) {
            if (a != null) {
                pendingRequest = a;
            }
            return;
        }
        super.loadForActivity(a != null ? a : pendingRequest);
    }

    @Override
    void requestFormat(Activity a, int code) {
        if (!initialized6) {
            if (a != null) {
                pendingRequest = a;
            }
            return;
        }
        super.requestFormat(a, code);
    }

    private static String adUnitId(int code) {
        return ConfigReader.getConfigString(labelForCode(code), labelForCode(code));
    }

    private static MaxAdFormat formatOf(int code) {
        switch (code) {
            case 0: return MaxAdFormat.BANNER;
            case 8: return MaxAdFormat.LEADER;
            case 10: return MaxAdFormat.MREC;
            case 3: case 4: case 5: return MaxAdFormat.APP_OPEN;
            case 7: return MaxAdFormat.NATIVE;
            case 9: return MaxAdFormat.REWARDED_INTERSTITIAL;
            case 11: return MaxAdFormat.REWARDED;
            default: return MaxAdFormat.INTERSTITIAL;
        }
    }

    @Override
    protected void requestAd(Activity a, int code) {
        if (isBannerCode(code)) {
            MaxAdView view = banners.get(code);
            if (view == null) {
                view = new MaxAdView(adUnitId(code), a);
                view.setListener(new Events(code));
                view.setRevenueListener(new AdRevenueListener(this, a));
                banners.put(code, view);
            }
            view.loadAd();
            return;
        }
        MaxInterstitialAd ad = fullScreens.get(code);
        if (ad == null) {
            ad = new MaxInterstitialAd(adUnitId(code), formatOf(code), a);
            ad.setListener(new Events(code));
            ad.setRevenueListener(new AdRevenueForwarder(this, a));
            fullScreens.put(code, ad);
        }
        ad.loadAd();
    }

    @Override
    protected boolean presentAd(Activity a, int code) {
        MaxInterstitialAd ad = fullScreens.get(code);
        if (ad == null || !ad.isReady()) {
            return false;
        }
        ad.showAd();
        return true;
    }

    @Override
    protected View bannerView(Activity a, int code) {
        return banners.get(code);
    }

    @Override
    protected void destroyAd(int code) {
        MaxAdView view = banners.remove(code);
        if (view != null) {
            view.destroy();
        }
        MaxInterstitialAd ad = fullScreens.remove(code);
        if (ad != null) {
            ad.destroy();
        }
    }

    void handleAdRevenuePaid(Activity a, MaxAd ad) {
        Logger.d(logTag3, getLogPrefix() + ad.getNetworkName() + " " + ad.getRevenue());
        EventTracker.getInstance().trackPair(getAdKey() + "_" + ad.getFormat().getLabel(), String.valueOf(ad.getRevenue()));
        ImpressionData impression = new ImpressionData();
        impression.network = ad.getNetworkName();
        impression.adFormat = ad.getFormat().getLabel();
        impression.adUnitId = ad.getAdUnitId();
        impression.revenue = ad.getRevenue();
        impression.adPayload = ad;
        EventBus.fireEventRecord(impression);
    }

    void onAdRevenuePaid2(Activity a, MaxAd ad) {
        handleAdRevenuePaid(a, ad);
    }

    /** The MAX callbacks of one format code. */
    private class Events implements MaxAdListener {
        final int code;

        Events(int code) {
            this.code = code;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            MaxAdManager.this.onAdLoaded(code, ad.getRevenue() * 1000.0);
        }

        @Override
        public void onAdLoadFailed(String adUnitId, String error) {
            MaxAdManager.this.onAdLoadFailed(code, error);
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            MaxAdManager.this.onAdDisplayed(code);
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            MaxAdManager.this.onAdHidden(code);
        }

        @Override
        public void onAdClicked(MaxAd ad) {
            MaxAdManager.this.onAdClicked(code, ad == null ? "" : ad.getNetworkName());
        }
    }
}
