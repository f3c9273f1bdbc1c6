/*
 * Stand-in for the AppLovin MAX SDK (not served by Maven Central): only the members the project calls.
 * It initialises at once, "loads" a plain placeholder ad and shows it as a plain view, and calls back
 * as the callers expect. No network traffic, no real ads.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/** A full-screen ad: loads a placeholder, shows it as a plain full-screen view that closes on a tap. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private final MaxAdFormat format;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private View shownView;

    public MaxInterstitialAd(String adUnitId, MaxAdFormat format, Activity activity) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.activity = activity;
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
                loadedAd = new PlaceholderAd(adUnitId, format, System.currentTimeMillis() - start);
                if (listener != null) {
                    listener.onAdLoaded(loadedAd);
                }
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null && shownView == null;
    }

    public void showAd() {
        if (!isReady() || activity == null) {
            return;
        }
        final MaxAd ad = loadedAd;
        loadedAd = null;
        final FrameLayout view = new FrameLayout(activity);
        view.setBackgroundColor(Color.DKGRAY);
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
                hide(ad);
            }
        });
        shownView = view;
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    private void hide(MaxAd ad) {
        if (shownView == null) {
            return;
        }
        if (shownView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
        shownView = null;
        if (listener != null) {
            listener.onAdHidden(ad);
        }
    }

    public void destroy() {
        hide(null);
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
