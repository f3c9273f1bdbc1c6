/*
 * Runnable that walks the loaded AdLoaders and hands the first one that fits the current
 * orientation and is allowed by the ScanController to onAdFinished.
 */
package vallaNor.flagInterface.overCompileCo;

import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;

import app.ads.loader.AdLoader;

class MatchScanTask implements Runnable {
    final ScanController controller;

    MatchScanTask(ScanController sc) {
        controller = sc;
    }

    @Override
    public void run() {
        Logger.debug(ScanController.LOG_TAG, StringDecoder.decodeChars(new byte[]{}, (byte)-66,new byte[]{}));
        for (AdLoader unit : prSubroutineImplement.loadedPlugins.values()) {
            // Orientation is read again for each unit; the boolean passed to onAdFinished is true
            // for landscape and false for portrait.
            if (scrollOnline.isCurrentLandscape()) {
                if (unit != null && unit.supportsLandscape() && controller.isTaskAllowed(unit)) {
                    controller.onAdFinished(unit, true);
                    // The break means at most one unit is finished per run; if none qualifies,
                    // nothing happens.
                    break;
                }
            } else {
                if (unit != null && unit.supportsPortrait() && controller.isTaskAllowed(unit)) {
                    controller.onAdFinished(unit, false);
                    break;
                }
            }
        }
    }
}
