package vallaNor.flagInterface.overCompileCo;

import crypto.CryptoUtil;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;
import sdk.util.text.cache.CacheStore;

import host.ui.inputpanel.ActivityProvider;
import host.ui.inputpanel.HostActivity;

import app.ads.loader.AdLoader;
import app.ads.loader.ViewCallback;

/**
 * Runnable that sets up the overlay banner container and its layout
 * params, then attaches the eligible ads to it.
 */
class OverlayShowTask implements Runnable {

    @Override
    public void run() {
        if (!CacheStore.isCacheReady()) {
            ThrottleTimer.start();
        }

        OverlayState.scheduleEnabled = true;

        PluginRegistry.hostActivity = (HostActivity) ActivityProvider.currentActivity();

        AdLoader.setAdInfo(new ViewCallback() {
            @Override
            public void onShow() {
                OverlayState.enqueueDefault();
            }

            @Override
            public void onHide() {
                OverlayState.enqueueMode(true);
            }

            @Override
            public void onDismiss() {
                OverlayState.enqueueSession(true);
            }
        });

        if (AdLoader.getBannerLayout() == null) {
            AdLoader.setBannerLayout(new RelativeLayout(PluginRegistry.hostActivity));
            if (!OverlayState.initialized) {
                OverlayState.initialized = true;
                PluginRegistry.hostActivity.addContentView(AdLoader.getBannerLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }

        if (OverlayState.layoutParams == null) {
            OverlayState.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            OverlayState.layoutParams.addRule(14);
            OverlayState.layoutParams.addRule(OverlayState.isEnabled ? 10 : 12);
            Logger.error(OverlayState.logTag, CryptoUtil.decryptPrefixed((byte) -9, new byte[]{}, new byte[]{}) + OverlayState.isEnabled);
            if (OverlayState.isEnabled) {
                AdLoader.getBannerLayout().setGravity(48);
            } else {
                AdLoader.getBannerLayout().setGravity(80);
            }
            for (AdLoader adLoader : PluginRegistry.loadedPlugins.values()) {
                if (adLoader.isLoggingEnabled() || PluginRegistry.resolveStatus() == RunState.SHOWING) {
                    Logger.error(OverlayState.logTag, adLoader.getAdKey() + CryptoUtil.decryptPrefixed((byte) -9, new byte[]{}, new byte[]{}));
                    adLoader.show(PluginRegistry.hostActivity);
                    try {
                        adLoader.attachToLayout2(AdLoader.getBannerLayout(), OverlayState.layoutParams);
                    } catch (IllegalStateException e) {
                        Logger.error(OverlayState.logTag, CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -9));
                    }
                }
            }
        }
    }
}
