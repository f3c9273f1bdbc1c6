package vallaNor.flagInterface.overCompileCo;

import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigStore;

import adsdk.mediation.core.units.AdUnit;

class ScalingItemMapper extends BaseItemMapper {
    final float scale;

    ScalingItemMapper(float s) {
        this.scale = s;
    }

    @Override
    public DoubleBounds apply(AdUnit unit) {
        DoubleBounds bounds = new DoubleBounds();
        bounds.setValue(unit.getScore());
        bounds.setMaxValue(unit.getScore());
        String units = AdUnit.typeName(unit.getType());
        Logger.debug(debuggerExi.getTag(), StringDecoder.decodeChars(new byte[]{}, (byte)-16, new byte[]{}) + units);
        // A forced type with no score of its own gets a top value.
        if (ConfigStore.isForceEnabled() && unit.getScore() == 0.0D && ConfigStore.getForcedType().equals(units)) {
            bounds.setValue(9999.0D);
        }

        if (unit.getScore() < 0.0D) {
            bounds.setValue(unit.getScore());
        } else {
            bounds.setValue(unit.getScore() * scale);
        }

        return bounds;
    }
}
