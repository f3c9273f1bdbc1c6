/*
 * Maps an ad loader to a DoubleBounds built from computeRetryDelay(11). Each bound comes from its
 * own call, so the minimum and maximum agree only if that call returns the same value each time.
 */
package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.AdLoader;

class BoundsReader extends BaseItemMapper {

    @Override
    public DoubleBounds apply(AdLoader loader) {
        DoubleBounds bounds = new DoubleBounds();
        bounds.setMinValue(loader.computeRetryDelay(11));
        bounds.setMaxValue(loader.computeRetryDelay(11));
        if (loader.computeRetryDelay(11) < 0) {
            bounds.setMinValue(loader.computeRetryDelay(11));
        }
        return bounds;
    }
}
