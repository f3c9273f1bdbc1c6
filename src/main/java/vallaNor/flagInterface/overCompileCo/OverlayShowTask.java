/*
 * Prepares the shared banner overlay and attaches eligible ads to it on the current activity.
 * ThrottleTimer is restarted when the ad policy cache is not ready. The task then sets
 * ovePaneAudio.scheduleEnabled, refreshes the host activity and installs a ViewCallback whose
 * show, hide and dismiss events enqueue work on ovePaneAudio. The banner layout is created when
 * missing, and only the first creation adds it to the content view. The alignment and gravity
 * follow ovePaneAudio.isEnabled. Ads are attached only on the run that creates
 * ovePaneAudio.layoutParams.
 */
package vallaNor.flagInterface.overCompileCo;

import sdk.ads.manager.policy.AdPolicy;
import crypto.CryptoUtil;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import app.ads.loader.AdLoader;
import app.ads.loader.ViewCallback;

/**
 * Runnable that sets up the overlay banner container and its layout
 * params, then attaches the eligible ads to it.
 */
class OverlayShowTask implements Runnable {

    @Override
    public void run() {
        if (!AdPolicy.isCacheReady()) {
            ThrottleTimer.restart();
        }

        ovePaneAudio.scheduleEnabled = true;

        // Unlike ActionHost, this always overwrites the stored activity, so a banner layout
        // created below is built on the current one.
        prSubroutineImplement.currentActivity = BaseActivity.currentActivity();

        AdLoader.setAdInfo(new ViewCallback() {
            @Override
            public void onShow() {
                ovePaneAudio.enqueueDefault();
            }

            @Override
            public void onHide() {
                ovePaneAudio.enqueueMode(true);
            }

            @Override
            public void onDismiss() {
                ovePaneAudio.enqueueSession(true);
            }
        });

        // The initialized flag guards addContentView on its own. If the banner layout is later
        // cleared and recreated here, the new layout is not added to the content view.
        if (AdLoader.getBannerLayout() == null) {
            AdLoader.setBannerLayout(new RelativeLayout(prSubroutineImplement.currentActivity));
            if (!ovePaneAudio.initialized) {
                ovePaneAudio.initialized = true;
                // -1 in both directions is MATCH_PARENT, so the overlay covers the whole content
                // area and banners are placed through its gravity.
                prSubroutineImplement.currentActivity.addContentView(AdLoader.getBannerLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }

        if (ovePaneAudio.layoutParams == null) {
            // -2 is WRAP_CONTENT. Rule 14 is CENTER_HORIZONTAL, 10 is ALIGN_PARENT_TOP and 12 is
            // ALIGN_PARENT_BOTTOM, so isEnabled true pins banners to the top and false pins them
            // to the bottom.
            ovePaneAudio.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            ovePaneAudio.layoutParams.addRule(14);
            ovePaneAudio.layoutParams.addRule(ovePaneAudio.isEnabled ? 10 : 12);
            Logger.error(ovePaneAudio.logTag, CryptoUtil.decryptPrefixed((byte) -9, new byte[]{}, new byte[]{}) + ovePaneAudio.isEnabled);
            // 48 is Gravity.TOP and 80 is Gravity.BOTTOM, matching the alignment rule chosen
            // above.
            if (ovePaneAudio.isEnabled) {
                AdLoader.getBannerLayout().setGravity(48);
            } else {
                AdLoader.getBannerLayout().setGravity(80);
            }
            // This loop sits inside the null check on layoutParams. Once the params exist, later
            // runs of this task skip attaching altogether.
            for (AdLoader adLoader : prSubroutineImplement.loadedPlugins.values()) {
                if (adLoader.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.SHOWING) {
                    Logger.error(ovePaneAudio.logTag, adLoader.getAdKey() + CryptoUtil.decryptPrefixed((byte) -9, new byte[]{}, new byte[]{}));
                    adLoader.show(prSubroutineImplement.currentActivity);
                    // An IllegalStateException from attaching is only logged, and the loop
                    // continues with the next ad.
                    try {
                        adLoader.attachToLayout2(AdLoader.getBannerLayout(), ovePaneAudio.layoutParams);
                    } catch (IllegalStateException e) {
                        Logger.error(ovePaneAudio.logTag, CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -9));
                    }
                }
            }
        }
    }
}
