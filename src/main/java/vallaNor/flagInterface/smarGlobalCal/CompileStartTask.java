/*
 * Runnable whose single action, when run, is asking desiConHar to pause its plugins.
 */
package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.flagInterface.overCompileCo.desiConHar;

class CompileStartTask implements Runnable {
    final LauncherActivity launcher;

    CompileStartTask(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        desiConHar.onPausePlugins();
    }
}
