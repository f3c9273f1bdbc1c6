package vallaNor.flagInterface.overCompileCo.adloader;

import adsdk.ads.loading.Mapper;
import adsdk.ads.loading.ResultValue;

import app.ads.loader.AdLoader;

class SlotSevenMapper extends Mapper {
    @Override
    public ResultValue apply(AdLoader loader) {
        ResultValue result = new ResultValue();
        result.setMinValue(loader.getSlotValue(7));
        result.setMaxValue(loader.getSlotValue(7));
        return result;
    }
}
