package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

/**
 * 接收一个 AdLoader：
 * 1. 记录包含广告键值的日志；
 * 2. 以全屏布局参数把视图放入 AdLoader.getMiddleLayout()（位置 -1001，操作 6）；
 * 3. 以当前 Activity 调用 loadAd（位置 -1001，操作 6，回调为 null）；
 * 4. reportFailures 为 true 时，对该广告键值调用 objeSerialization.reportFailure。
 */
class LayoutConsumer extends LoaderConsumerBase{

    /**
     * 为 true 时在 accept 中调用 {@link RetryScheduler#reportFailure(String)}。
     */
    final boolean reportFailures;

    LayoutConsumer(boolean reportFailures) {
        this.reportFailures = reportFailures;
    }

    @Override
    public void accept(AdLoader item) {
        Logger.info(debuggerExi.getLogTag(), item.getAdKey() + StringCipher.decodeAlt((byte) -127, new byte[]{}, new byte[]{}));
        item.placeView(AdLoader.getMiddleLayout(), new RelativeLayout.LayoutParams(-1, -1), -1001 , 6);
        item.loadAd(prSubroutineImplement.currentActivity, -1001, 6 , null);
        if (reportFailures) {
            objeSerialization.reportFailure(item.getAdKey());
        }
    }
}
