/*
 * Runnable that passes the stored activity to startWith on the shared ProcessManager instance when
 * run.
 */
package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

class ActivityTask3 implements Runnable {
    final Activity activity;

    ActivityTask3(Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        ProcessManager.getInstance().startWith(this.activity);
    }
}
