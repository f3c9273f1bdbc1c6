/*
 * Cancels ovePaneAudio's scheduled work, may fire the throttle timer once, clears the throttle
 * flags and calls handleLifecycle on each loader in prSubroutineImplement.loadedPlugins.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class ShutdownTask implements Runnable {
        /**
         * When false, run also sets the static AdLoader.active to false; otherwise the flag
         * changes only which message is logged.
         */
        final boolean enqueue;
        ShutdownTask(boolean z) { enqueue = z; }

        @Override public void run() {
            Logger.debug(StringCipher.decryptLeading((byte) -9, new byte[]{}, new byte[]{}), StringCipher.decryptTrailing(new byte[]{}, new byte[]{}, (byte) -9));
            ovePaneAudio.cancelScheduled();
            // Fires only when the timer is both active and forced and the app is not in the
            // background.
            if (ThrottleTimer.active && ThrottleTimer.forced && !stringPatt.isInBackground()) {
                ThrottleTimer.trigger();
            }
            if (!enqueue) {
                AdLoader.active = false;
                Logger.info(ovePaneAudio.logTag, StringCipher.decryptLeading((byte) -9, new byte[]{}, new byte[]{}));
            } else {
                Logger.info(ovePaneAudio.logTag, StringCipher.decryptTrailing(new byte[]{}, new byte[]{}, (byte) -9));
            }
            // The reset must come after the check above, which reads these same flags.
            ThrottleTimer.active = false;
            ThrottleTimer.forced = false;
            // Log and notify every loader that is still registered
            for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
                Logger.info(ovePaneAudio.logTag, StringCipher.decryptLeading((byte) -9, new byte[]{}, new byte[]{}) + loader.getAdKey());
                loader.handleLifecycle();
            }
        }
    }
