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
        if (AppHelper.pendingRunnable != null) {
            AppHelper.handler.removeCallbacks(AppHelper.pendingRunnable);
        }
        try {
            ((Vibrator) this.activity.getSystemService(Decoder.decodeText(new byte[]{}, (byte) -24, new byte[]{}))).cancel();
            AppHelper.vibrationSum = 0L;
        } catch (NullPointerException e) {
            Logger.error(Decoder.decodeAlt((byte) -24, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }
}
