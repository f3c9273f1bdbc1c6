package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigCache;

import app.ads.loader.AdLoader;

/**
 * 对所有已加载的插件调用 process，把 ThrottleTimer.ready 置为 false；
 * 若 ConfigCache.shouldReset() 为 true，则把 SessionQueue 的状态恢复为初始值。
 */
class ResetTask implements Runnable {

    @Override
    public void run() {
        for (AdLoader loader : PluginHost.loadedPlugins.values()) {
            loader.process();
        }
        ThrottleTimer.ready = false;
        if (ConfigCache.shouldReset()) {
            SessionQueue.layoutParams = null;
            SessionQueue.scheduleEnabled = false;
            SessionQueue.sessionPending = false;
            SessionQueue.isEnabled = true;
            SessionQueue.initialized = false;
            SessionQueue.resetPending = false;
            SessionQueue.scheduled = false;
        }
    }

}
