/*
 * Static entry points that hide or show a splash screen on the current activity. Each posts
 * ActivityCloseTask or ActivityStartTask to that activity's UI thread, and both do nothing when
 * there is no current activity.
 */
package vallaNor.hiEvent.equalityReferenceTemp.declReturn;

import crypto.StringCipher;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.splash.SplashScreen;

public class SplashController {
    private static final String tag = "contCallParameter";
    /**
     * The splash is shared across calls; the close and start tasks read and replace it on the UI
     * thread.
     */
    static SplashScreen instance = null;
    public static void hideSplash() {
        Logger.debug(StringCipher.decodeSeedFirst((byte) 79, new byte[] {}, new byte[] {}),
                StringCipher.decodeSeedFirst((byte) 79, new byte[] {}, new byte[] {}));
        Activity activity = flexExit.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ActivityCloseTask(activity));
        }
    }

    public static void showSplash() {
        Activity activity = flexExit.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ActivityStartTask(activity));
        }
    }
}
