/*
 * Stops vibration by removing flexExit.pendingRunnable from flexExit.handler, if it is set, then
 * cancelling the Vibrator and resetting flexExit.intervalMs to 0.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import android.app.Activity;
import android.os.Vibrator;

import vallaNor.flagInterface.core.support.Logger;

class VibratorCancelTask implements Runnable {
    final Activity activity;

    VibratorCancelTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (flexExit.pendingRunnable != null) {
            flexExit.handler.removeCallbacks(flexExit.pendingRunnable);
        }
        try {
            ((Vibrator) this.activity.getSystemService(Vibrator.class)).cancel();
            // intervalMs is reset only after cancel returns; if getSystemService gives null, the
            // NullPointerException is logged and intervalMs keeps its old value.
            flexExit.intervalMs = 0L;
        } catch (NullPointerException e) {
            Logger.error(Decoder.decodeAlt((byte) -24, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
