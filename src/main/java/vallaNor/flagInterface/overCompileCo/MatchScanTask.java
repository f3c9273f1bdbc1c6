package vallaNor.flagInterface.overCompileCo;

import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;

import adsdk.mediation.core.units.AdUnit;

class MatchScanTask implements Runnable {
    final ScanController controller;

    MatchScanTask(ScanController sc) {
        controller = sc;
    }

    @Override
    public void run() {
        Logger.debug(ScanController.LOG_TAG, StringDecoder.decodeChars(new byte[]{}, (byte)-66,new byte[]{}));
        for (AdUnit unit : prSubroutineImplement.units.values()) {
            if (scrollOnline.isCurrentLandscape()) {
                if (unit != null && unit.supportsLandscape() && controller.matches(unit)) {
                    controller.select(unit, true);
                    break;
                }
            } else {
                if (unit != null && unit.supportsPortrait() && controller.matches(unit)) {
                    controller.select(unit, false);
                    break;
                }
            }
        }
    }
}
