package vallaNor.flagInterface.overCompileCo;

import adsdk.mediation.core.units.AdUnit;

class PlainScalingMapper extends BaseItemMapper {
    final float scale;

    PlainScalingMapper(float s) {
        this.scale = s;
    }

    @Override
    public DoubleBounds apply(AdUnit unit) {
        DoubleBounds bounds = new DoubleBounds();
        bounds.setValue(unit.getScoreAt(6));
        bounds.setMaxValue(unit.getScoreAt(6));

        if (unit.getScoreAt(6) < 0.0D) {
            bounds.setValue(unit.getScoreAt(6));
        } else {
            bounds.setValue(unit.getScoreAt(6) * scale);
        }

        return bounds;
    }
}
