package vallaNor.flagInterface.overCompileCo;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.policy.AdPolicy;

import app.ads.loader.AdLoader;

class SessionStatsMapper extends Mapper {
    @Override // vallaNor.flagInterface.overCompileCo.Mapper
    public ResultValue apply(AdLoader pl) {
        ResultValue r = new ResultValue();
        r.setValue(pl.getEcpm());
        r.setMaxValue(pl.getEcpm());
        String placement = AdLoader.formatTitle(pl.getTitle());
        Logger.logDebug(objeSerialization.getLogTag(), Decoder.decodeLeading((byte) -27, new byte[0], new byte[0]) + placement);
        if (AdPolicy.isFallbackEnabled() && pl.getEcpm() == 0.0d && AdPolicy.getFallbackPlacement().equals(placement)) {
            r.setValue(9999.0d);
        }
        return r;
    }
}
