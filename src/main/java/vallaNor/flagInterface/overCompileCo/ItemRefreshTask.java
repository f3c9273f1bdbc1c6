/*
 * Runnable that marks each enabled, unscheduled loaded AdLoader as scheduled for toTime. For the
 * first unit it cannot mark, it asks the ScanController to post a delayed splash with the same
 * times.
 */
package vallaNor.flagInterface.overCompileCo;

import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import app.ads.loader.AdLoader;

class ItemRefreshTask implements Runnable {
    final ScanController scanController;
    final long toTime;
    final long startTime;

    ItemRefreshTask(ScanController sc, long tt, long st) {
        scanController = sc;
        toTime = tt;
        startTime = st;
    }

    @Override
    public void run() {
        Logger.debug(ScanController.LOG_TAG, StringDecoder.decodeText((byte) -66, new byte[]{}, new byte[]{}));
        // Guards the splash repost so one run posts it at most once, however many units are
        // skipped.
        boolean enqueued = false;
        for (AdLoader unit : prSubroutineImplement.loadedPlugins.values()) {
            // A unit that is disabled or already scheduled falls to the else branch and is logged
            // with its name, enabled flag and status.
            if (unit.isEnabled() && !unit.isScheduled()) {
                unit.setScheduled(true);
                unit.setScheduleTime(toTime);
            } else {
                Logger.debug(ScanController.LOG_TAG, StringDecoder.decodeChars(new byte[]{}, (byte) -66, new byte[]{}) + unit.getName()
                        + StringDecoder.decodeChars(new byte[]{}, (byte) -66, new byte[]{}) + unit.isEnabled()
                        + StringDecoder.decodeText((byte) -66, new byte[]{}, new byte[]{}) + unit.getStatus()
                        + StringDecoder.decodeChars(new byte[]{}, (byte) -66, new byte[]{}));

                if (!enqueued) {
                    scanController.postSplashWithDelay(toTime, startTime);
                    enqueued = true;
                }
            }
        }
    }
}
