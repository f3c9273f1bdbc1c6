package vallaNor.flagInterface.overCompileCo.adloader;

import adsdk.ads.loading.Mapper;
import adsdk.ads.loading.ResultValue;

import app.ads.loader.AdLoader;

class SlotTwoMapper extends Mapper {
    @Override
    public ResultValue apply(AdLoader loader) {
        ResultValue result = new ResultValue();
        result.setMinValue(loader.getSlotValue(2));
        result.setMaxValue(loader.getSlotValue(2));
        return result;
    }
}
