/*
 * Runnable that, when executed, asks the held AdLoader to load for the Activity captured when the
 * task was built.
 */
package app.ads.loader;

import android.app.Activity;

class ActivityLoadTask implements Runnable {
    final AdLoader loader;
    final Activity activity;

    ActivityLoadTask(AdLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void run() {
        loader.loadForActivity(activity);
    }
}
