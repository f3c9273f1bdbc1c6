/*
 * Runnable posted by EventReporter.finishOnUi. On the UI thread it logs a debug message, then
 * reports a pause to CallbackDispatcher for the activity captured when the task was scheduled.
 */
package vallaNor.moFont.popAs;

import crypto.StringDecoder;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;

class StopOnUiRunnable implements Runnable {

    final Activity activity;

    StopOnUiRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger.logDebug(StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -6), StringDecoder.decodeMiddleKey(new byte[]{}, (byte) -6, new byte[]{}));
        CallbackDispatcher.onPause(this.activity);
    }
}
