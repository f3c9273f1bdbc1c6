package vallaNor.flagInterface.overCompileCo;

import crypto.CryptoUtil;

import vallaNor.flagInterface.core.support.Logger;
import sdk.util.text.StringTransform;

import host.ui.inputpanel.ActivityProvider;
import host.ui.inputpanel.HostActivity;

import app.ads.loader.AdLoader;

/**
 * Runnable that registers the callbacks on AdLoader, captures the host
 * activity if needed and hands it to every eligible loaded ad.
 */
class ActionHost implements Runnable {

    @Override
    public void run() {
        try {
            AdLoader.setSecondaryInfo(new BannerDisableCheck(this));

            if (PluginRegistry.hostActivity == null) {
                PluginRegistry.hostActivity = (HostActivity) ActivityProvider.currentActivity();
            }

            AdLoader.setCallback(new AdDisplayMode(this));

            // Set when the decrypted value equals its transformed form.
            DebugState.restartFlag = CryptoUtil.decrypt(new byte[]{}, (byte) -16, new byte[]{}).equals(StringTransform.transform(CryptoUtil.decrypt(new byte[]{}, (byte) -16, new byte[]{})));
            try {
                Logger.debug(CryptoUtil.decryptPrefixed((byte) -16, new byte[]{}, new byte[]{}), CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -16) + DebugState.restartFlag);
            } catch (Exception e) {
                Logger.error(CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -16), e.getMessage());
            }

            for (AdLoader adLoader : PluginRegistry.loadedPlugins.values()) {
                // Only ads with logging enabled, or every ad while the state is SHOWING.
                if (adLoader.isLoggingEnabled() || PluginRegistry.resolveStatus() == RunState.SHOWING) {
                    adLoader.showAd(PluginRegistry.hostActivity);
                    adLoader.startSession(PluginRegistry.hostActivity);
                    adLoader.start5(PluginRegistry.hostActivity);
                    adLoader.onActivityReady(PluginRegistry.hostActivity);
                    adLoader.start4(PluginRegistry.hostActivity);
                    adLoader.initialize3(PluginRegistry.hostActivity);
                    adLoader.start(PluginRegistry.hostActivity);
                    adLoader.attachActivity(PluginRegistry.hostActivity);
                }
            }

            DebugState.liEnabled = true;
        } catch (Exception e) {
            Logger.error(CryptoUtil.decryptPrefixed((byte) -16, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
