/*
 * Runs on the UI thread to finish the shared splash screen for one activity: when a splash exists
 * and the activity is not finishing, it logs and calls completeProgress, and otherwise does
 * nothing.
 */
package vallaNor.hiEvent.equalityReferenceTemp.declReturn;

import crypto.StringCipher;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;

class ActivityCloseTask implements Runnable {
    final Activity activity;

    ActivityCloseTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The splash lives in a static field of SplashController and may not have been created
        // yet.
        if (SplashController.instance != null) {
            if (!activity.isFinishing()) {
                Logger.debug(
                        StringCipher.decodeSeedFirst((byte) -101,
                                new byte[] {}, new byte[] {}),
                        StringCipher.decodeSeedFirst((byte) -101,
                                new byte[] {},
                                new byte[] {}));
                SplashController.instance.completeProgress();
            }
        }
    }
}
