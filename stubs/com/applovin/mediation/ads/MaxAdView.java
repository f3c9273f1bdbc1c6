/*
 * Stand-in for the AppLovin MAX SDK (not served by Maven Central): only the members the project calls.
 * It initialises at once, "loads" a plain placeholder ad and shows it as a plain view, and calls back
 * as the callers expect. No network traffic, no real ads.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/** A banner: a plain coloured view that reports itself loaded and displayed once it has loaded. */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setBackgroundColor(Color.GRAY);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        final long start = System.currentTimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                MaxAd ad = new PlaceholderAd(adUnitId, MaxAdFormat.BANNER, System.currentTimeMillis() - start);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                    listener.onAdDisplayed(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        revenueListener = null;
    }
}
