/*
 * Runnable queued by RequestTask that checks the ad policy gates again when it runs, and forwards
 * the task's fields to the loader's postEvent only when no gate blocks the code; otherwise it only
 * logs.
 */
package app.ads.loader;

import crypto.StringCrypto;
import sdk.ads.manager.policy.AdPolicy;
import vallaNor.flagInterface.core.support.Logger;

class RequestCheckRunnable implements Runnable {
    final RequestTask outer;

    RequestCheckRunnable(RequestTask requestTask) {
        outer = requestTask;
    }

    @Override
    public void run() {
        // A code is blocked when interstitial-only or paused3 applies and the code is 0, 8 or 10,
        // in splash mode for 1, in reward mode for 11, in native mode when isValidCode holds, and
        // in direct mode for 3, 4 or 5. Example: with only splash mode on and paused3 false, code
        // 1 falls to the log while code 2 reaches postEvent.
        if (!(AdPolicy.isInterstitialOnly() || outer.loader.paused3)
                || outer.code != 0 && outer.code != 8 && outer.code != 10) {
            if (!AdPolicy.isSplashMode() || outer.code != 1) {
                if (!AdPolicy.isRewardMode() || outer.code != 11) {
                    if (!AdPolicy.isNativeMode() || !AdLoader.isValidCode(outer.code)) {
                        if (!AdPolicy.isDirectMode()) {
                            outer.loader.postEvent(outer.type, outer.code, outer.variant, outer.extra, outer.detail);
                            return;
                        }
                        // In direct mode only codes 3, 4 and 5 are held back; every other code is
                        // posted.
                        int i = outer.code;
                        if (i != 3 && i != 4 && i != 5) {
                            outer.loader.postEvent(outer.type, outer.code, outer.variant, outer.extra, outer.detail);
                            return;
                        }
                    }
                }
            }
        }
        // Event was not posted
        Logger.logDebug(StringCrypto.decodeA((byte) 58, new byte[]{}, new byte[]{}),
                StringCrypto.decodeA((byte) 58, new byte[]{}, new byte[]{}));
    }
}
