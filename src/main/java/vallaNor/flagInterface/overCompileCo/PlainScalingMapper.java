/*
 * Mapper that scores a unit by its value at score index 6: max keeps the raw value, and min is
 * that value times scale unless it is negative.
 */
package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.AdLoader;

class PlainScalingMapper extends BaseItemMapper {
    final float scale;

    PlainScalingMapper(float s) {
        this.scale = s;
    }

    @Override
    public DoubleBounds apply(AdLoader unit) {
        DoubleBounds bounds = new DoubleBounds();
        bounds.setMinValue(unit.getScoreAt(6));
        bounds.setMaxValue(unit.getScoreAt(6));

        // E.g. with scale 1.5, a score of 4 gives min 6 and max 4, while -2 stays -2 for both.
        if (unit.getScoreAt(6) < 0.0D) {
            bounds.setMinValue(unit.getScoreAt(6));
        } else {
            bounds.setMinValue(unit.getScoreAt(6) * scale);
        }

        return bounds;
    }
}
