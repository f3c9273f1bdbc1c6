/*
 * Refresh callback that logs four static flags from desiConHar, debuggerExi, objeSerialization and
 * ovePaneAudio, stops desiConHar when none is set, then applies the configured attempt limit and
 * default priorities.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.taskCustom.RefreshCallback;

import app.ads.loader.AdLoader;

/**
 * 刷新回调：记录各组件的状态，若都未启用则暂停 ForegroundTracker 并标记；
 * 随后若配置的次数大于 0，则设置 AdLoader 的最大尝试次数。
 */
class StatusUpdater implements RefreshCallback {

    @Override
    public void onRefresh() {
        Logger.info(desiConHar.getLogTag(), StringCipher.decodeAlt((byte) -37, new byte[]{}, new byte[]{}));
        Logger.info(desiConHar.getLogTag(), StringCipher.decodeAlt((byte) -37, new byte[]{}, new byte[]{}) 
                + desiConHar.paused4 +
                StringCipher.decodeOffset(new byte[]{}, (byte) -37, new byte[]{}) 
                + debuggerExi.liEnabled +
                StringCipher.decodeOffset(new byte[]{}, (byte) -37, new byte[]{}) 
                + objeSerialization.scheduled +
                StringCipher.decodeOffset(new byte[]{}, (byte) -37, new byte[]{}) 
                + ovePaneAudio.scheduleEnabled
        );
        // Runs only when all four flags are false; setting paused4 right after stopAll means later
        // refreshes skip this block while paused4 stays true.
        if (!desiConHar.paused4 && !debuggerExi.liEnabled && 
                !objeSerialization.scheduled && !ovePaneAudio.scheduleEnabled) {
            desiConHar.stopAll();
            desiConHar.paused4 = true;
        }
        // A count of 0 or below leaves the AdLoader attempt limit as it was; e.g. 3 sets it to 3.
        int maxCount = ConfigReader.getIntWithFallback();
        if (maxCount > 0) {
            AdLoader.setMaxAttempts(maxCount);
        }
        // Overwritten on every refresh, whatever the attempt count was.
        desiConHar.priorityConfig = ConfigReader.getDefaultPriorities();
    }
}
