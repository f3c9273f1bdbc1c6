/*
 * Guards a delayed UI-thread post so that at most one is pending per runner, tracked by the posted
 * flag. When the policy requires foreground running and the loader's activity is in the
 * foreground, runOrPost clears the flag and returns false. Otherwise it returns true, posting a
 * FlagResetTask that wraps the runnable, delayed by AdLoader.fadeDurationMs, only when nothing is
 * already posted. checkPosted runs the same checks with a null runnable, so it never posts.
 */
package app.ads.loader;

import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import sdk.ads.manager.policy.AdPolicy;
import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.DeviceEnvironment;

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
        if (AdPolicy.isRunInForeground() && DeviceEnvironment.isAppInForeground(loader.activity)) {
            posted = false;
            return false;
        } else if (posted) {
            return true;
        } else {
            // A null runnable posts nothing and leaves posted unchanged; the call only logs and
            // reports true.
            if (runnable == null) {
                Logger.info(StringCipher.decodeFirst((byte) 65, new byte[]{}, new byte[]{}), StringCipher.decodeSecond(new byte[]{}, (byte) 65, new byte[]{}) + label + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) 65));
                return true;
            }
            prSubroutineImplement.runOnUiThreadDelayed(new FlagResetTask(this, runnable), AdLoader.fadeDurationMs);
            // Set after posting, so repeated calls return true without posting again until the
            // flag is cleared.
            posted = true;
            Logger.info(StringCipher.decodeFirst((byte) 65, new byte[]{}, new byte[]{}), StringCipher.decodeSecond(new byte[]{}, (byte) 65, new byte[]{}) + label + StringCipher.decodeSecond(new byte[]{}, (byte) 65, new byte[]{}));
            return true;
        }
    }
}
