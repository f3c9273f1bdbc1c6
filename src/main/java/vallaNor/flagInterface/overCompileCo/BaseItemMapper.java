/*
 * Default AdLoader-to-DoubleBounds mapper; it ignores the unit and returns new default bounds, and
 * subclasses override apply to score units.
 */
package vallaNor.flagInterface.overCompileCo;

import androidx.arch.core.util.Function;

import app.ads.loader.AdLoader;

public class BaseItemMapper implements Function<AdLoader, DoubleBounds> {
    @Override
    public DoubleBounds apply(AdLoader unit) {
        return new DoubleBounds();
    }
}
