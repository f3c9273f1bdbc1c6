/*
 * Follows the same record-then-callback flow as KeyValueRetryTask, with a different Crypto
 * argument and CallbackDispatcher.onKeyValue as the callback. A failed record is logged and the
 * callback still runs, unless that error log throws, in which case the task logs again and
 * returns.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

class KeyValueTask implements Runnable {
    
    final String key;
    final String value;

    KeyValueTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        try {
            // The prefix comes from the same decodeByteMiddle call that supplies the error-log tag
            // below.
            EventTracker.recordPair(key,
                Crypto.decodeByteMiddle(new byte[]{}, (byte) -89, new byte[]{}) + value);
        } catch (Exception e) {
            try {
                Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -89, new byte[]{}),
                    e.getMessage());
            } catch (Exception logError) {
                // If logging fails, the callback is skipped
                Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -89, new byte[]{}),
                    logError.getMessage());
                return;
            }
        }
        try {
            // Gets the unprefixed value; an error here is logged and the run ends.
            CallbackDispatcher.onKeyValue(key, value);
        } catch (Exception e) {
            Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -89, new byte[]{}),
            e.getMessage());
        }
    }
}
