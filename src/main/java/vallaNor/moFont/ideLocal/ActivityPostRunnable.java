package vallaNor.moFont.ideLocal;

import android.app.Activity;

class ActivityPostRunnable implements Runnable {
    final Activity activity;
    final Runnable runnable;

    ActivityPostRunnable(Activity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ActivityPostRunnable.this.runnable != null) {
                    ActivityPostRunnable.this.runnable.run();
                }
            }
        });
    }
}
