package app.ads.loader;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.DeviceEnvironment;
import platform.common.ui.UiScheduler;
import platform.service.tracking.config.RuntimeConfig;

public class DeferredRunner {
    final AdLoader loader;
    boolean posted;
    private String label;

    DeferredRunner(AdLoader loader, String label) {
        this.loader = loader;
        this.posted = false;
        this.label = label;
    }

    boolean checkPosted() {
        return runOrPost(null);
    }

    // Posts the runnable once with a delay; returns false only when the runtime check clears the posted state.
    boolean runOrPost(Runnable runnable) {
        if (RuntimeConfig.isEnabled() && DeviceEnvironment.isAppInForeground(loader.activity)) {
            posted = false;
            return false;
        } else if (posted) {
            return true;
        } else {
            if (runnable == null) {
                Logger.info(StringCipher.decodeFirst((byte) 65, new byte[]{}, new byte[]{}), StringCipher.decodeSecond(new byte[]{}, (byte) 65, new byte[]{}) + label + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) 65));
                return true;
            }
            UiScheduler.postDelayed(new FlagResetTask(this, runnable), AdLoader.fadeDurationMs);
            posted = true;
            Logger.info(StringCipher.decodeFirst((byte) 65, new byte[]{}, new byte[]{}), StringCipher.decodeSecond(new byte[]{}, (byte) 65, new byte[]{}) + label + StringCipher.decodeSecond(new byte[]{}, (byte) 65, new byte[]{}));
            return true;
        }
    }
}
