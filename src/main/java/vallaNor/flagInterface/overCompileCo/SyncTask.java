package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

/**
 * 检查所有已加载的插件：未加载或未暂停的加载器分别重新处理，最后调用 controller.launch()。
 */
class SyncTask implements Runnable {

    final SplashAdManager controller;

    SyncTask(SplashAdManager splashAdManager) {
        this.controller = splashAdManager;
    }

    @Override
    public void run() {
        try {
            Logger.info(SplashAdManager.LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) -66) + PluginHost.loadedPlugins.values().size());
            for (AdLoader loader: PluginHost.loadedPlugins.values()) {
                if (!loader.getAdLoaded()) {
                    Logger.warn(SplashAdManager.LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) -66) + loader.getAdKey() + StringCipher.decodeAlt((byte) -66, new byte[]{}, new byte[]{}));
                    loader.resumeWithActivity(PluginHost.currentActivity);
                }

                if (!loader.isPaused()) {
                    Logger.warn(SplashAdManager.LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) -66) + loader.getAdKey() + StringCipher.decodeAlt((byte) -66, new byte[]{}, new byte[]{}));
                    loader.initialize2(PluginHost.currentActivity);
                }
            }

            controller.launch();
        } catch (Exception ex) {
            Logger.error(StringCipher.decodeAlt((byte) -66, new byte[]{}, new byte[]{}), ex.getMessage());
        }
    }
}
