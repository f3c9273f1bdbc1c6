package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

/**
 * Runs {@code AdFacade.delegate.resume(activity)} on the UI thread.
 */
class ActivityLaunchTask implements Runnable {
    final Activity activity;

    ActivityLaunchTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdFacade.delegate.resume(activity);
    }
}
