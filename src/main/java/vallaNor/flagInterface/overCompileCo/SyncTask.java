/*
 * Runnable that walks each loader in prSubroutineImplement.loadedPlugins, resumes those without a
 * loaded ad and initializes those not paused, both against the current activity, then calls launch
 * on the ScanController it was built with.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

/**
 * 检查所有已加载的插件：未加载或未暂停的加载器分别重新处理，最后调用 controller.launch()。
 */
class SyncTask implements Runnable {

    final ScanController controller;

    SyncTask(ScanController splashAdManager) {
        this.controller = splashAdManager;
    }

    @Override
    public void run() {
        try {
            // Logs how many loaders are about to be checked.
            Logger.info(ScanController.LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) -66) + prSubroutineImplement.loadedPlugins.values().size());
            // The two checks are independent, so a loader that is neither loaded nor paused gets
            // resumeWithActivity and then initialize2.
            for (AdLoader loader: prSubroutineImplement.loadedPlugins.values()) {
                if (!loader.getAdLoaded()) {
                    Logger.warn(ScanController.LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) -66) + loader.getAdKey() + StringCipher.decodeAlt((byte) -66, new byte[]{}, new byte[]{}));
                    loader.resumeWithActivity(prSubroutineImplement.currentActivity);
                }

                if (!loader.isPaused()) {
                    Logger.warn(ScanController.LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) -66) + loader.getAdKey() + StringCipher.decodeAlt((byte) -66, new byte[]{}, new byte[]{}));
                    loader.initialize2(prSubroutineImplement.currentActivity);
                }
            }

            // Reached only if the loop finishes; an Exception from the loop or from launch is
            // caught and logged with its message, never rethrown.
            controller.launch();
        } catch (Exception ex) {
            Logger.error(StringCipher.decodeAlt((byte) -66, new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
}
