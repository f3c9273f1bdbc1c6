/*
 * Plays a vibration pattern built from flexExit.pendingList, after removing any pending runnable
 * from flexExit.handler. While delayed is false, lastReset and 0 are appended to the list and the
 * flag is set. On each run the list is copied into a timings array and summed into intervalMs,
 * less its first skipCount entries. The running vibration is cancelled, the pattern is played,
 * looping when repeat is true, and lastStart records the start time. Errors are logged and not
 * rethrown.
 */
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
            if (flexExit.pendingRunnable != null) {
                flexExit.handler.removeCallbacks(flexExit.pendingRunnable);
            }
            if (flexExit.pendingList != null) {
                int repeatIndex;
                if (!flexExit.delayed) {
                    // Because this block sets delayed, the two entries are appended only once
                    // until delayed is cleared again, and later runs do not grow the list.
                    flexExit.pendingList.add(Long.valueOf(flexExit.lastReset));
                    flexExit.pendingList.add(Long.valueOf(0L));
                    flexExit.delayed = true;
                }
                long[] timings = new long[flexExit.pendingList.size()];
                flexExit.intervalMs = 0L;
                for (int i = 0; i < flexExit.pendingList.size(); i++) {
                    timings[i] = ((Long) flexExit.pendingList.get(i)).longValue();
                    // Example: a list of [0, 200, 100, 300] gives timings with the same values and
                    // an intervalMs of 600 before the skip step.
                    flexExit.intervalMs += ((Long) flexExit.pendingList.get(i)).longValue();
                }
                // The leading skipCount entries do not count towards the total
                for (int i = 0; i < flexExit.skipCount; i++) {
                    // With skipCount 2 that example subtracts 0 and 200, leaving 400. A skipCount
                    // larger than the array throws, the outer catch logs it, and intervalMs is
                    // left partly reduced.
                    flexExit.intervalMs -= timings[i];
                }
                try {
                    Vibrator vibrator = (Vibrator) this.activity.getSystemService(Vibrator.class);
                    vibrator.cancel();
                    if (this.repeat) {
                        // A repeat index of 0 loops the whole pattern from its first entry; -1
                        // plays it once.
                        repeatIndex = 0;
                    } else {
                        repeatIndex = -1;
                    }
                    vibrator.vibrate(timings, repeatIndex);
                } catch (NullPointerException e) {
                    Logger.error(Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 127), e.getMessage());
                }
                // Set even when the vibrator call failed, but only when pendingList exists.
                flexExit.lastStart = System.currentTimeMillis();
            }
        } catch (Exception e) {
            Logger.error(Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 127), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 127) + e.getMessage());
            Logger.error(Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) 127), e.getMessage());
        }
    }
}
