package vallaNor.flagInterface.overCompileCo;

import androidx.core.util.Consumer;

import app.ads.loader.AdLoader;

/**
 * 固定 AdLoader 类型的 Consumer 基类，提供空的 accept 实现，子类按需重写。
 */
public class LoaderConsumerBase implements Consumer<AdLoader> {

    @Override
    public void accept(AdLoader item) {

    }
}
