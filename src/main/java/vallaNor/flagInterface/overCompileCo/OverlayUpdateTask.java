/*
 * Shows one given ad loader in the shared banner overlay and builds any overlay pieces that are
 * still missing. It creates the shared layout params before the banner layout, the reverse of
 * OverlayShowTask's order. Gravity is set on every run, so a change in ovePaneAudio.isEnabled
 * moves the gravity but not the alignment rules of params that already exist. The ad is shown,
 * attached and handed to handleLifecycle only when it passes the same eligibility test used in
 * ActionHost.
 */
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
        // -2 is WRAP_CONTENT. Rules 14, 10 and 12 are CENTER_HORIZONTAL, ALIGN_PARENT_TOP and
        // ALIGN_PARENT_BOTTOM, so isEnabled chooses top or bottom.
        if (ovePaneAudio.layoutParams == null) {
            ovePaneAudio.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            ovePaneAudio.layoutParams.addRule(14);
            ovePaneAudio.layoutParams.addRule(ovePaneAudio.isEnabled ? 10 : 12);
            Logger.debug(ovePaneAudio.logTag, CryptoUtil.decryptPrefixed((byte) -9, new byte[]{}, new byte[]{}) + ovePaneAudio.isEnabled);
        }
        // This task never refreshes prSubroutineImplement.currentActivity. The layout is built on
        // whatever activity another task stored last.
        if (AdLoader.getBannerLayout() == null) {
            AdLoader.setBannerLayout(new RelativeLayout(prSubroutineImplement.currentActivity));
            if (!ovePaneAudio.initialized) {
                ovePaneAudio.initialized = true;
                prSubroutineImplement.currentActivity.addContentView(AdLoader.getBannerLayout(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (ovePaneAudio.isEnabled) {
            AdLoader.getBannerLayout().setGravity(48);
        } else {
            AdLoader.getBannerLayout().setGravity(80);
        }
        Logger.debug(ovePaneAudio.logTag, loader.getAdKey() + CryptoUtil.decrypt(new byte[]{}, (byte) -9, new byte[]{}) + loader.isLoggingEnabled());
        if (loader.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.SHOWING) {
            loader.show(prSubroutineImplement.currentActivity);
            try {
                Logger.debug(ovePaneAudio.logTag, loader.getAdKey() + CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -9));
                loader.attachToLayout2(AdLoader.getBannerLayout(), ovePaneAudio.layoutParams);
            } catch (IllegalStateException e) {
                Logger.error(ovePaneAudio.logTag, CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -9));
            }
            // handleLifecycle runs even when attaching threw, because the catch above only logs.
            loader.handleLifecycle();
        }
    }
}
