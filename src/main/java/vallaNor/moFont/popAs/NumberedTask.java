/*
 * Reports an integer under a key in three independent steps. EventTracker gets the number as text,
 * CallbackDispatcher.onCounter gets the int itself, and then EventBus.removePathListener is called
 * for the key. Each step has its own try, so a failure is logged and the later steps still run.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;

class NumberedTask implements Runnable {
    
    final String key;
    final int number;

    NumberedTask(String key, int number) {
        this.key = key;
        this.number = number;
    }

    @Override
    public void run() {
        
        try {
            // String concatenation gives the decimal text of the int; for example, -42 becomes
            // "-42".
            EventTracker.recordPair(key, "" + number);
        } catch (Exception e) {
            Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -7, new byte[]{}),
                e.getMessage());
        }

        try {
            CallbackDispatcher.onCounter(key, number);
        } catch (Exception e) {
            Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -7, new byte[]{}),
                e.getMessage());
        }

        try {
            // Always attempted last, whatever the outcome of the two reports above.
            EventBus.removePathListener(key);
        } catch (Exception e) {
            Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -7, new byte[]{}),
                e.getMessage());
        }
    }
}
