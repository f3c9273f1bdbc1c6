package vallaNor.flagInterface.overCompileCo;

import androidx.arch.core.util.Function;

import adsdk.mediation.core.units.AdUnit;

public class BaseItemMapper implements Function<AdUnit, DoubleBounds> {
    @Override
    public DoubleBounds apply(AdUnit unit) {
        return new DoubleBounds();
    }
}
