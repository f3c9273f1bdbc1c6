package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.flagInterface.overCompileCo.PluginManager;

class CompileStartTask implements Runnable {
    final LauncherActivity launcher;

    CompileStartTask(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        PluginManager.onPausePlugins();
    }
}
