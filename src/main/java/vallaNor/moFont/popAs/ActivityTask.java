/*
 * Runnable that writes one info log entry and then hands the Activity given at construction to
 * CallbackDispatcher.onResume.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;

class ActivityTask implements Runnable {
    
    final Activity activity;

    ActivityTask(Activity activity) { this.activity = activity; }

    @Override
    public void run() {
        
        Logger.info(Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6),
            Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6));

        // Runs only after the log call; run has no try block, so an exception from Logger.info
        // would skip onResume.
        CallbackDispatcher.onResume(activity);
    }
}
