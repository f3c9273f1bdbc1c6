package vallaNor.flagInterface.overCompileCo;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

/**
 * Runnable that captures the current activity as the host
 * activity reference.
 */
class ActivityCaptureTask implements Runnable {

    @Override
    public void run() {
        prSubroutineImplement.currentActivity = BaseActivity.currentActivity();
    }
}
