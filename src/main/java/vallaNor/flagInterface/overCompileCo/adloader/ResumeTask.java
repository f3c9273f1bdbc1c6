package vallaNor.flagInterface.overCompileCo.adloader;

import crypto.StringCrypto;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import adsdk.ads.loading.AdRuntime;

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
        for (AdLoader loader : AdRuntime.loadedPlugins.values()) {
            loader.resume(activity);
        }
    }
}
