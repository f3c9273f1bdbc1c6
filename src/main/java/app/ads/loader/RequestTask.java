/*
 * Runnable carrying one request outcome (type, code, variant and two strings) for an AdLoader. It
 * logs the outcome, then looks up the loader's DeferredRunner slot for the code; if that slot
 * takes over, it stops there. Otherwise it reports status and an event, clears the code's error
 * flag, and then either counts a failure for codes 3 to 5 or records an impression when the policy
 * gates allow.
 */
package app.ads.loader;

import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import crypto.StringCrypto;
import sdk.ads.manager.Reporter;
import sdk.ads.manager.policy.AdPolicy;
import vallaNor.flagInterface.core.support.Logger;

class RequestTask implements Runnable {
    final AdLoader loader;
    final int type;
    final int code;
    final int variant;
    final String extra;
    final String detail;

    RequestTask(AdLoader adLoader, int i, int i1, int i2, String s,
                String s1) {
        loader = adLoader;
        type = i;
        code = i1;
        variant = i2;
        extra = s;
        detail = s1;
    }

    @Override
    public void run() {
        Logger.logDebug(StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}), loader.getAdKey() +
                StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}) + type
                + StringCrypto.decodeC(new byte[]{}, (byte) -52, new byte[]{}) + code
                + StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}) + variant
                + StringCrypto.decodeB(new byte[]{}, new byte[]{}, (byte) -52) + extra
                + StringCrypto.decodeB(new byte[]{}, new byte[]{}, (byte) -52) + detail);
        // With no slot for this code, a warning is logged and processing carries on to the
        // reporting below.
        DeferredRunner runner = loader.getSlot(code);
        if (runner != null) {
            if (!AdPolicy.isPreloadDisabled()) {
                // True means the RequestCheckRunnable took over, so reporting here is skipped;
                // false falls through to the reporting below.
                if (runner.runOrPost(new RequestCheckRunnable(this))) {
                    return;
                }
            } else {
                // With preload disabled, no check is queued, and checkPosted alone decides whether
                // to stop.
                if (runner.checkPosted())
                    return;
            }
        } else {
            Logger.logWarning(StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}), loader.getAdKey()
                    + StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}) + code
                    + StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}));
        }
        Reporter
                .reportStatus(StringCrypto.decodeC(new byte[]{}, (byte) -52, new byte[]{}), loader
                        .buildJson(type, code), variant);
        CallbackDispatcher.onEvent(StringCrypto.decodeC(new byte[]{}, (byte) -52, new byte[]{}),
                StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}) + AdLoader.labelForCode(code)
                + StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}) + loader.getAdKey()
                + StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}) + detail
                + StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}) + variant
                + StringCrypto.decodeB(new byte[]{}, new byte[]{}, (byte) -52) + extra);
        // The error flag for this code is cleared before the failure or impression branch runs.
        loader.setErrorFlag(code, false);
        int i = code;
        // Codes 3, 4 and 5 share one failure counter.
        if (i == 3 || i == 4 || i == 5) {
            loader.failureCount++;
            // The equality test means slot notification happens only on the failure that makes the
            // count exactly equal to getCloseThreshold. For example, with a threshold of 3, it
            // fires on the third failure and not on the fourth. It is also skipped when adCount is
            // negative or the mode is 2.
            if (loader.failureCount == AdPolicy.getCloseThreshold() && loader.adCount >= 0
                    && AdPolicy.getMode() != 2) {
                if (loader.showOnce) {
                    Logger.logDebug(StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}),
                            StringCrypto.decodeB(new byte[]{}, new byte[]{}, (byte) -52));
                    // Failure limit reached: notify each enabled slot
                    if (loader.slot3Enabled) {
                        loader.sendSlotEvent(-2000, 3);
                    }
                    // Slot 4 is notified only when the current orientation is not landscape, and
                    // slot 5 only when it is, so at most one of the two gets the -2000 event.
                    if (loader.slot4Enabled && !scrollOnline.isCurrentLandscape()) {
                        loader.sendSlotEvent(-2000, 4);
                    }
                    if (loader.slot5Enabled && scrollOnline.isCurrentLandscape()) {
                        loader.sendSlotEvent(-2000, 5);
                    }
                    loader.handleFailureThreshold();
                } else {
                    Logger.logDebug(StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}),
                            StringCrypto.decodeC(new byte[]{}, (byte) -52, new byte[]{}) + loader.showOnce
                            + StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}) + loader.adCount);
                    // Without showOnce, reaching the threshold only resets adCount to 0;
                    // failureCount keeps its value.
                    loader.adCount = 0;
                }
            }
            // An impression is recorded for every failure with code 3 to 5, whether or not the
            // threshold was reached.
            loader.recordImpression(type, code, loader.readConfigValue(AdLoader.loadTimeoutMs));
        } else if (!AdPolicy.isPreloadDisabled()) {
            if (!(AdPolicy.isInterstitialOnly() || loader.paused3) || (i = code) != 0 && i != 8 && i != 10) {
                if (!AdPolicy.isSplashMode() || code != 1) {
                    if (!AdPolicy.isRewardMode() || code != 11) {
                        if (!AdPolicy.isNativeMode() || !AdLoader.isValidCode(code)) {
                            loader.recordImpression(type, code, loader.readConfigValue(AdLoader.loadTimeoutMs));
                            return;
                        }
                    }
                }
            }
            Logger.logError(StringCrypto.decodeA((byte) -52, new byte[]{}, new byte[]{}), loader.getAdKey() +
                    StringCrypto.decodeC(new byte[]{}, (byte) -52, new byte[]{}));
        }
    }
}
