package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.AdLoader;

/**
 * Told by the plugins when a full-screen ad shows and closes: the slot module's pause window starts at the close.
 */
public class AdDisplayMode {
    final ActionHost host;

    AdDisplayMode(ActionHost host) {
        this.host = host;
    }

    public void onAdShown(int code) {
        AdLoader.recordStartTime();
    }

    public void onAdHidden(int code) {
        AdLoader.recordResumeTime();
    }
}
