package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

/**
 * Runs the plugin initialisation for the given activity.
 */
class ActivityTask2 implements Runnable {
    final Activity activity;

    ActivityTask2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdFacade.delegate.start(this.activity);
    }
}
