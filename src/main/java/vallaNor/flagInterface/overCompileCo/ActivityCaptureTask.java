package vallaNor.flagInterface.overCompileCo;

import host.ui.inputpanel.ActivityProvider;
import host.ui.inputpanel.HostActivity;

/**
 * Runnable that captures the current activity as the host
 * activity reference.
 */
class ActivityCaptureTask implements Runnable {

    @Override
    public void run() {
        PluginRegistry.hostActivity = (HostActivity) ActivityProvider.currentActivity();
    }
}
