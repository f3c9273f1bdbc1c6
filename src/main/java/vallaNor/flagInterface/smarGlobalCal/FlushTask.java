package vallaNor.flagInterface.smarGlobalCal;

import app.sdk.util.Cleaner;

class FlushTask implements Runnable {
    final LauncherActivity activity;

    FlushTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Cleaner.flush();
    }
}
