/*
 * Delivers one key/value event on the UI thread. It first triggers EventReporter's one-time log,
 * then logs the pair, records it with EventTracker and forwards it to CallbackDispatcher. Finally
 * it removes the key's EventBus path listener. Each delivery step has its own try/catch, so a
 * failure in recording still lets the callback step run.
 */
package vallaNor.moFont.popAs;

import crypto.StringDecoder;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;

class ReportRunnable implements Runnable {

    /**
     * Activity captured by EventReporter.scheduleReport when the task was posted.
     */
    final Activity activity;
    final String logKey;
    final String logValue;

    ReportRunnable(Activity activity, String key, String value) {
        this.activity = activity;
        this.logKey = key;
        this.logValue = value;
    }

    @Override
    public void run() {
        EventReporter.runLogOnce(this.activity);


        Logger.logError(StringDecoder.decodeLeadingKey((byte) -6, new byte[]{}, new byte[]{}), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -6, new byte[]{}) + this.logKey + StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -6) + this.logValue);
        // If recordPair throws, the error is logged and the run continues. Only when that logging
        // itself throws is the listener removed early and the callback step skipped.
        try {
            EventTracker.recordPair(this.logKey, this.logValue);
        } catch (Exception e0) {
            try {
                Logger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -6), e0.getMessage());
            } catch (Exception e1) {
                Logger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -6), e1.getMessage());
                EventBus.removePathListener(this.logKey);
                return;
            }
        }


        try {
            // A failure here is logged, and the listener removal below still runs.
            CallbackDispatcher.onCustomEvent(this.logKey, this.logValue);
        } catch (Exception e2) {

            Logger.logError(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -6), e2.getMessage());
        }
        // 无论是否已经发送都从监听集合中移除
        EventBus.removePathListener(this.logKey);
    }
}
