/*
 * Runnable whose run calls desiConHar.onResumePlugins(), holding the LauncherActivity it was built
 * with.
 */
package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.flagInterface.overCompileCo.desiConHar;

class FlushTask implements Runnable {
    final LauncherActivity activity;

    FlushTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        desiConHar.onResumePlugins();
    }
}
