package app.ads.loader;

import sdk.ads.manager.policy.AdPolicy;
import strings.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

/**
 * Conditional operation used to validate ad state before recording an impression.
 *
 * <p>The class checks the pause flag inside {@link AdLoader} and the ad type against
 * the conditions controlled by {@link SuppressionFlags}.
 *
 * <p>If all conditions allow recording, the impression is forwarded back to
 * {@link AdLoader#recordImpression(int, int, long)}; otherwise it is only logged.
 */
class StateCheckTask implements Runnable {
	/** Associated ad loader responsible for impression recording. */
	final AdLoader owner;

	/** Ad type used to match branch cases. */
	final int adType;

	/** Impression count forwarded into {@link AdLoader#recordImpression(int, int, long)}. */
	final int count;

	/** Duration used when recording the impression result. */
	final long durationMs;

	/**
	 * Creates an impression state-check task.
	 *
	 * @param adLoader owner {@link AdLoader} instance
	 * @param type ad type used for state branching logic
	 * @param impressionCount count forwarded to {@link AdLoader#recordImpression}
	 * @param duration duration associated with the impression event
	 */
	StateCheckTask(final AdLoader adLoader, final int type, final int impressionCount, final long duration) {
		this.owner = adLoader;
		this.adType = type;
		this.count = impressionCount;
		this.durationMs = duration;
	}

	/**
	 * Evaluates ad state conditions and records the impression if allowed.
	 */
	@Override
	public void run() {
		checks: {
			if (AdPolicy.isInterstitialOnly() || owner.paused3) {
				if (adType == 0 || adType == 8 || adType == 10) {
					break checks;
				}
			}
			if ((!AdPolicy.isSplashMode() || adType != 1)
					&& (!AdPolicy.isRewardMode() || adType != 11)
					&& (!AdPolicy.isNativeMode() || !AdLoader.isValidCode(adType))) {
				if (!AdPolicy.isDirectMode()) {
					owner.recordImpression(count, adType, durationMs);
					return;
				}
				if (adType != 3 && adType != 4 && adType != 5) {
					owner.recordImpression(count, adType, durationMs);
					return;
				}
			}
		}
		// Suppressed: only log.
		Logger.log(StringDecoder.decode(new byte[] {}, (byte) -60, new byte[] {}),
				owner.getAdKey() + StringDecoder.decodeBytes(new byte[] {}, new byte[] {}, (byte) -60));
	}
}
