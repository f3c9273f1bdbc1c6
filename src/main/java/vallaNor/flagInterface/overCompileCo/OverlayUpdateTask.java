package vallaNor.flagInterface.overCompileCo;

import crypto.CryptoUtil;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class OverlayUpdateTask implements Runnable {

    final AdLoader loader;

    OverlayUpdateTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (OverlayState.layoutParams == null) {
            OverlayState.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            OverlayState.layoutParams.addRule(14);
            OverlayState.layoutParams.addRule(OverlayState.isEnabled ? 10 : 12);
            Logger.debug(OverlayState.logTag, CryptoUtil.decryptPrefixed((byte) -9, new byte[]{}, new byte[]{}) + OverlayState.isEnabled);
        }
        if (AdLoader.getBannerLayout() == null) {
            AdLoader.setBannerLayout(new RelativeLayout(PluginRegistry.hostActivity));
            if (!OverlayState.initialized) {
                OverlayState.initialized = true;
                PluginRegistry.hostActivity.addContentView(AdLoader.getBannerLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (OverlayState.isEnabled) {
            AdLoader.getBannerLayout().setGravity(48);
        } else {
            AdLoader.getBannerLayout().setGravity(80);
        }
        Logger.debug(OverlayState.logTag, loader.getAdKey() + CryptoUtil.decrypt(new byte[]{}, (byte) -9, new byte[]{}) + loader.isLoggingEnabled());
        if (loader.isLoggingEnabled() || PluginRegistry.resolveStatus() == RunState.SHOWING) {
            loader.show(PluginRegistry.hostActivity);
            try {
                Logger.debug(OverlayState.logTag, loader.getAdKey() + CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -9));
                loader.attachToLayout2(AdLoader.getBannerLayout(), OverlayState.layoutParams);
            } catch (IllegalStateException e) {
                Logger.error(OverlayState.logTag, CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -9));
            }
            loader.handleLifecycle();
        }
    }
}
