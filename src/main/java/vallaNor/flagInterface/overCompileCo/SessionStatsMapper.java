/*
 * Maps a plugin to bounds whose min and max both equal its eCPM. The exception is when fallback is
 * enabled: a zero-eCPM plugin on the fallback placement gets a min of 9999.
 */
package vallaNor.flagInterface.overCompileCo;

import sdk.ads.manager.policy.AdPolicy;
import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class SessionStatsMapper extends BaseItemMapper {
    @Override 
    public DoubleBounds apply(AdLoader pl) {
        DoubleBounds r = new DoubleBounds();
        r.setMinValue(pl.getEcpm());
        r.setMaxValue(pl.getEcpm());
        String placement = AdLoader.formatTitle(pl.getTitle());
        Logger.logDebug(objeSerialization.getLogTag(), Decoder.decodeLeading((byte) -27, new byte[0], new byte[0]) + placement);
        // For example, eCPM 0 on the fallback placement gives min 9999 and max 0, so min ends up
        // above max.
        if (AdPolicy.isFallbackEnabled() && pl.getEcpm() == 0.0d && AdPolicy.getFallbackPlacement().equals(placement)) {
            r.setMinValue(9999.0d);
        }
        return r;
    }
}
