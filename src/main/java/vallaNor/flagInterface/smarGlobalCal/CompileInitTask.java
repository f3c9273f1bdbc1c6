package vallaNor.flagInterface.smarGlobalCal;

import vallaNor.flagInterface.overCompileCo.PluginManager;

class CompileInitTask implements Runnable {
    final LauncherActivity launcher;

    CompileInitTask(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        PluginManager.notifyPluginsStart();
        PurchaseProgress.emptyHook();
    }
}
