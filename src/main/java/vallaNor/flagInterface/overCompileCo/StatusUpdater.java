package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.taskCustom.RefreshCallback;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigCache;

import app.ads.loader.AdLoader;

/**
 * 刷新回调：记录各组件的状态，若都未启用则暂停 ForegroundTracker 并标记；
 * 随后若配置的次数大于 0，则设置 AdLoader 的最大尝试次数。
 */
class StatusUpdater implements RefreshCallback {

    @Override
    public void onRefresh() {
        Logger.info(ForegroundTracker.getLogTag(), StringCipher.decodeAlt((byte) -37, new byte[]{}, new byte[]{}));
        Logger.info(ForegroundTracker.getLogTag(), StringCipher.decodeAlt((byte) -37, new byte[]{}, new byte[]{}) 
                + ForegroundTracker.paused4 +
                StringCipher.decodeOffset(new byte[]{}, (byte) -37, new byte[]{}) 
                + RunScheduler.liEnabled +
                StringCipher.decodeOffset(new byte[]{}, (byte) -37, new byte[]{}) 
                + RetryScheduler.scheduled +
                StringCipher.decodeOffset(new byte[]{}, (byte) -37, new byte[]{}) 
                + SessionQueue.scheduleEnabled
        );
        if (!ForegroundTracker.paused4 && !RunScheduler.liEnabled && 
                !RetryScheduler.scheduled && !SessionQueue.scheduleEnabled) {
            ForegroundTracker.pauseAll();
            ForegroundTracker.paused4 = true;
        }
        int maxCount = ConfigCache.getIntWithFallback();
        if (maxCount > 0) {
            AdLoader.setMaxAttempts(maxCount);
        }
    }
}
