/*
 * Maps an AdLoader to a DoubleBounds whose minimum and maximum are both loader.getSlotValue(2),
 * giving a single-point range.
 */
package vallaNor.flagInterface.overCompileCo.adloader;

import vallaNor.flagInterface.overCompileCo.BaseItemMapper;
import vallaNor.flagInterface.overCompileCo.DoubleBounds;

import app.ads.loader.AdLoader;

class SlotTwoMapper extends BaseItemMapper {
    @Override
    public DoubleBounds apply(AdLoader loader) {
        DoubleBounds result = new DoubleBounds();
        result.setMinValue(loader.getSlotValue(2));
        result.setMaxValue(loader.getSlotValue(2));
        return result;
    }
}
