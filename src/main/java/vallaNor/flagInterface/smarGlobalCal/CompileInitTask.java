/*
 * Runnable that first tells desiConHar that plugins start and then calls progressEx.emptyHook, in
 * that order.
 */
package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.flagInterface.overCompileCo.desiConHar;

class CompileInitTask implements Runnable {
    final LauncherActivity launcher;

    CompileInitTask(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        desiConHar.notifyPluginsStart();
        progressEx.emptyHook();
    }
}
