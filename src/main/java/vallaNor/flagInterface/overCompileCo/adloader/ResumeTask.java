/*
 * Runnable that AdFrequencyGate.scheduleResume posts with a one-second delay. When it runs on the
 * UI thread, it logs under the gate's tag and resumes each registered loader with the activity
 * captured at scheduling time.
 */
package vallaNor.flagInterface.overCompileCo.adloader;

import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import vallaNor.flagInterface.overCompileCo.ThrottleTimer;
import vallaNor.flagInterface.overCompileCo.RunState;
import crypto.StringCrypto;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class ResumeTask implements Runnable {
    final AdFrequencyGate owner;
    final Activity activity;

    ResumeTask(AdFrequencyGate owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.logInfo(AdFrequencyGate.logTag,
                StringCrypto.decodeTag(new byte[]{}, (byte) 79,
                        new byte[]{}));
        // The map is read when the task runs rather than when it is scheduled, so loaders added
        // during the delay are resumed too.
        for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
            loader.resume(activity);
        }
    }
}
