package app.ads.loader;

import strings.StringDecoder;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;

/**
 * Callback that receives the AppLovin SDK initialization status once the SDK finishes
 * its own startup sequence.
 *
 * <p>After SDK initialization, the listener continues via
 * {@link prSubroutineImplement#runOnUiThreadDelayed(Runnable, long)} after one second.
 */
class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
	/** Reference to the owning ad manager. */
	final MaxAdManager outer;

	/**
	 * Creates a new listener tied to a specific {@link MaxAdManager} instance.
	 *
	 * @param maxAdManager The ad manager that owns this listener.
	 */
	SdkInitListener(final MaxAdManager maxAdManager) {
		outer = maxAdManager;
	}

	/**
	 * Invoked when the AppLovin SDK finishes initializing.
	 *
	 * <p>Behavior:
	 * <ul>
	 * <li>Logs SDK initialization using the manager's prefix.</li>
	 * <li>Calls {@link MaxAdManager#initCountryCode()}.</li>
	 * <li>Posts a delayed runnable that marks the manager as initialized and starts loading.</li>
	 * </ul>
	 *
	 * @param appLovinSdkConfiguration The resulting SDK configuration.
	 */
	@Override
	public void onSdkInitialized(final AppLovinSdkConfiguration appLovinSdkConfiguration) {
		Logger.log(MaxAdManager.logTag3,
				outer.getLogPrefix() + StringDecoder.decodeBytes(new byte[] {}, new byte[] {}, (byte) 60));

		outer.initCountryCode();

		prSubroutineImplement.runOnUiThreadDelayed(new Runnable() {
			@Override
			public void run() {
				MaxAdManager.initialized6 = true;
				outer.startLoading(outer.pendingRequest);
			}
        }, 1000);
	}
}
