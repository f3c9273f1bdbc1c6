/*
 * Wires the ad loader's callbacks and passes the host activity to each eligible loaded ad. It
 * keeps an activity that an earlier task already stored in prSubroutineImplement.currentActivity,
 * and only captures BaseActivity.currentActivity() when none is stored. It then records
 * debuggerExi.restartFlag and logs it. OverlayShowTask and OverlayUpdateTask use the same
 * eligibility test. Any exception in the sequence is caught and logged, and debuggerExi.liEnabled
 * stays unset in that case.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import crypto.CryptoUtil;

import vallaNor.flagInterface.core.support.Logger;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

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

            // Only a null reference is filled in. ActivityCaptureTask, by contrast, always
            // overwrites the stored activity.
            if (prSubroutineImplement.currentActivity == null) {
                prSubroutineImplement.currentActivity = BaseActivity.currentActivity();
            }

            AdLoader.setCallback(new AdDisplayMode(this));

            // Set when the decrypted value equals its transformed form.
            debuggerExi.restartFlag = CryptoUtil.decrypt(new byte[]{}, (byte) -16, new byte[]{}).equals(stringPatt.resolveValue(CryptoUtil.decrypt(new byte[]{}, (byte) -16, new byte[]{})));
            // Logging is wrapped on its own, so a failure while building or writing the message
            // does not abort the ad loop below.
            try {
                Logger.debug(CryptoUtil.decryptPrefixed((byte) -16, new byte[]{}, new byte[]{}), CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -16) + debuggerExi.restartFlag);
            } catch (Exception e) {
                Logger.error(CryptoUtil.decryptSuffixed(new byte[]{}, new byte[]{}, (byte) -16), e.getMessage());
            }

            for (AdLoader adLoader : prSubroutineImplement.loadedPlugins.values()) {
                // Only ads with logging enabled, or every ad while the state is SHOWING.
                if (adLoader.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.SHOWING) {
                    // The eight calls run in this fixed order for each ad, all with the same
                    // activity. If any ad throws, the outer catch ends the whole loop, so the
                    // remaining ads get none of these calls.
                    adLoader.showAd(prSubroutineImplement.currentActivity);
                    adLoader.startSession(prSubroutineImplement.currentActivity);
                    adLoader.start5(prSubroutineImplement.currentActivity);
                    adLoader.onActivityReady(prSubroutineImplement.currentActivity);
                    adLoader.start4(prSubroutineImplement.currentActivity);
                    adLoader.initialize3(prSubroutineImplement.currentActivity);
                    adLoader.start(prSubroutineImplement.currentActivity);
                    adLoader.attachActivity(prSubroutineImplement.currentActivity);
                }
            }

            // Reached only when every step above completed without throwing, so the flag marks a
            // full pass.
            debuggerExi.liEnabled = true;
        } catch (Exception e) {
            Logger.error(CryptoUtil.decryptPrefixed((byte) -16, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
