package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.status.RuntimeStatus;

import app.ads.loader.AdLoader;

class ShutdownTask implements Runnable {
        final boolean enqueue;
        ShutdownTask(boolean z) { enqueue = z; }

        @Override public void run() {
            Logger.debug(StringCipher.decryptLeading((byte) -9, new byte[]{}, new byte[]{}), StringCipher.decryptTrailing(new byte[]{}, new byte[]{}, (byte) -9));
            ovePaneAudio.cancelScheduled();
            if (ThrottleTimer.ready && ThrottleTimer.armed && !RuntimeStatus.isSuppressed()) {
                ThrottleTimer.trigger();
            }
            if (!enqueue) {
                AdLoader.active = false;
                Logger.info(ovePaneAudio.logTag, StringCipher.decryptLeading((byte) -9, new byte[]{}, new byte[]{}));
            } else {
                Logger.info(ovePaneAudio.logTag, StringCipher.decryptTrailing(new byte[]{}, new byte[]{}, (byte) -9));
            }
            ThrottleTimer.ready = false;
            ThrottleTimer.armed = false;
            // Log and notify every loader that is still registered
            for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
                Logger.info(ovePaneAudio.logTag, StringCipher.decryptLeading((byte) -9, new byte[]{}, new byte[]{}) + loader.getAdKey());
                loader.handleLifecycle();
            }
        }
    }
