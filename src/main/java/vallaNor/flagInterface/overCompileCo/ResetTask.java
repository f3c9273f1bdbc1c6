/*
 * Runnable that calls process on every loader in prSubroutineImplement.loadedPlugins, clears
 * ThrottleTimer.active, and only when the config asks for a reset returns ovePaneAudio's static
 * state to its starting values.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;

import app.ads.loader.AdLoader;

/**
 * 对所有已加载的插件调用 process，把 ThrottleTimer.active 置为 false；
 * 若 ConfigReader.shouldReset() 为 true，则把 SessionQueue 的状态恢复为初始值。
 */
class ResetTask implements Runnable {

    @Override
    public void run() {
        for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
            loader.process();
        }
        ThrottleTimer.active = false;
        if (ConfigReader.shouldReset()) {
            ovePaneAudio.layoutParams = null;
            ovePaneAudio.scheduleEnabled = false;
            ovePaneAudio.sessionPending = false;
            // isEnabled is the one flag set to true; every other flag becomes false and
            // layoutParams null.
            ovePaneAudio.isEnabled = true;
            ovePaneAudio.initialized = false;
            ovePaneAudio.resetPending = false;
            ovePaneAudio.scheduled = false;
        }
    }

}
