package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import android.app.Activity;
import android.os.Vibrator;

import vallaNor.flagInterface.core.support.Logger;

class VibratePatternTask implements Runnable {
    final Activity activity;
    final boolean repeat;

    VibratePatternTask(Activity activity, boolean z) {
        this.activity = activity;
        this.repeat = z;
    }

    @Override
    public void run() {
        try {
            if (AppHelper.pendingRunnable != null) {
                AppHelper.handler.removeCallbacks(AppHelper.pendingRunnable);
            }
            if (AppHelper.vibrationPattern != null) {
                int repeatIndex;
                if (!AppHelper.patternClosed) {
                    AppHelper.vibrationPattern.add(Long.valueOf(AppHelper.startTime));
                    AppHelper.vibrationPattern.add(Long.valueOf(0L));
                    AppHelper.patternClosed = true;
                }
                long[] timings = new long[AppHelper.vibrationPattern.size()];
                AppHelper.vibrationSum = 0L;
                for (int i = 0; i < AppHelper.vibrationPattern.size(); i++) {
                    timings[i] = ((Long) AppHelper.vibrationPattern.get(i)).longValue();
                    AppHelper.vibrationSum += ((Long) AppHelper.vibrationPattern.get(i)).longValue();
                }
                // The leading skipCount entries do not count towards the total
                for (int i = 0; i < AppHelper.skipCount; i++) {
                    AppHelper.vibrationSum -= timings[i];
                }
                try {
                    Vibrator vibrator = (Vibrator) this.activity.getSystemService(Decoder.decodeAlt((byte) 127, new byte[]{}, new byte[]{}));
                    vibrator.cancel();
                    if (this.repeat) {
                        repeatIndex = 0;
                    } else {
                        repeatIndex = -1;
                    }
                    vibrator.vibrate(timings, repeatIndex);
                } catch (NullPointerException e) {
                    Logger.error(Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 127), e.getMessage());
                }
                AppHelper.lastVibrateTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            Logger.error(Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 127), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 127) + e.getMessage());
            Logger.error(Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 127), e.getMessage());
        }
    }
}
