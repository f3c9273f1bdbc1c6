package vallaNor.hiEvent.equalityReferenceTemp;

import android.app.Activity;

/** Schedules the vibration pattern to play after the given delay. */
class DelayedActivityTask implements Runnable {
    final Activity activity;
    final boolean repeat;
    final long delay;

    DelayedActivityTask(Activity activity, boolean repeat, long delay) {
        this.activity = activity;
        this.repeat = repeat;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (flexExit.pendingRunnable != null) {
            flexExit.handler.removeCallbacks(flexExit.pendingRunnable);
        }
        flexExit.pendingRunnable = new VibratePatternTask(activity, repeat);
        flexExit.handler.postDelayed(flexExit.pendingRunnable, delay);
    }
}
