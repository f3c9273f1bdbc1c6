package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

/**
 * Runnable that hands the given activity to the registry holder.
 */
class ActivityHolderTask implements Runnable {

    final Activity activity;

    ActivityHolderTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProcessManager.getInstance().startWith(activity);
    }
}
