/*
 * Maps an ad loader to a price range whose min and max both start at the loader's getPrice2 value,
 * logging the message derived from its placement id.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

/**
 * 创建新的 DoubleBounds 对象，最小值和最大值都设为加载器的 getPrice2()。
 * 根据广告位生成信息并记录日志；若开启缓存、价格为 0 且与缓存的广告位一致，则把最小值设为 9999.0。
 */
class LoaderBoundsMapper extends BaseItemMapper {

    @Override
    public DoubleBounds apply(AdLoader loader) {
        DoubleBounds bounds = new DoubleBounds();
        bounds.setMinValue(loader.getPrice2());
        bounds.setMaxValue(loader.getPrice2());
        final String errorMessage = AdLoader.errorMessageFor(loader.getPlacementId());
        Logger.info(debuggerExi.getLogTag(), StringCipher.decodeAlt((byte) -16, new byte[]{}, new byte[]{}) + errorMessage);
        // All three conditions must hold; e.g. with caching on, price 0 and a matching cached
        // placement, the result is min 9999.0 and max 0.0.
        if (ConfigReader.isCacheEnabled() && loader.getPrice2() == 0 && ConfigReader.getCachedPlacement().equals(errorMessage)) {
            bounds.setMinValue(9999.0);
        }
        return bounds;
    }
}
