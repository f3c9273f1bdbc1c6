/*
 * Mapper that scores a unit from getScore: max keeps the raw score and min is the score times
 * scale when non-negative, with a config override for a forced type.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class ScalingItemMapper extends BaseItemMapper {
    final float scale;

    ScalingItemMapper(float s) {
        this.scale = s;
    }

    @Override
    public DoubleBounds apply(AdLoader unit) {
        DoubleBounds bounds = new DoubleBounds();
        bounds.setMinValue(unit.getScore());
        bounds.setMaxValue(unit.getScore());
        // The type name is needed both for the debug log and for the comparison with the forced
        // type below.
        String units = AdLoader.typeName(unit.getType());
        Logger.debug(debuggerExi.getTag(), StringDecoder.decodeChars(new byte[]{}, (byte)-16, new byte[]{}) + units);
        // E.g. with scale 2, score 3 gives min 6 and max 3; score -1 stays -1 in both.
        if (unit.getScore() < 0.0D) {
            bounds.setMinValue(unit.getScore());
        } else {
            bounds.setMinValue(unit.getScore() * scale);
        }

        // A forced type with no score of its own gets a top value.
        if (ConfigReader.isForceEnabled() && unit.getScore() == 0.0D && ConfigReader.getForcedType().equals(units)) {
            // Only min is overridden, so the reported raw max stays 0.
            bounds.setMinValue(9999.0D);
        }

        return bounds;
    }
}
