/*
 * Shows the shared splash screen on the UI thread for one activity. It creates a new SplashScreen
 * when none exists or the existing one belongs to another activity. A splash that is not yet
 * showing is shown and the method returns; otherwise an error is logged.
 */
package vallaNor.hiEvent.equalityReferenceTemp.declReturn;

import crypto.StringCipher;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.splash.SplashScreen;

class ActivityStartTask implements Runnable {
    final Activity activity;

    ActivityStartTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.debug(
                StringCipher.decodeSeedFirst((byte) -101,
                        new byte[] {}, new byte[] {}),
                StringCipher.decodeSeedFirst((byte) -101,
                        new byte[] {},
                        new byte[] {}));
        // This is an identity comparison with !=, so a splash built for any other activity object
        // is replaced by a new one bound to this activity.
        if (SplashController.instance == null || SplashController.instance.getActivity() != activity) {
            SplashController.instance = new SplashScreen(activity, "",
                    StringCipher.decodeSeedMiddle(new byte[] {}, (byte) -101,
                            new byte[] {}));
        }
        if (SplashController.instance != null) {
            if (!SplashController.instance.isShowing()) {
                Logger.debug(
                        StringCipher.decodeSeedFirst((byte) -101,
                                new byte[] {}, new byte[] {}),
                        StringCipher.decodeSeedLast(new byte[] {},
                                new byte[] {}, (byte) -101));
                SplashController.instance.show();
                return;
            }
        }
        // This is reached only when the splash is already showing, because the branch above always
        // leaves an instance in place.
        Logger.error(
                StringCipher.decodeSeedFirst((byte) -101,
                        new byte[] {}, new byte[] {}),
                StringCipher.decodeSeedMiddle(new byte[] {},
                        (byte) -101, new byte[] {}));
    }
}
