/*
 * Turns a start stamp kept in EventReporter.map under this key into an elapsed time, records it
 * through EventTracker and passes it to CallbackDispatcher.onElapsed. The outer try covers the
 * whole run, so any failure while reading the stamp ends with one error log and no callback.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

class ElapsedTimeTask implements Runnable {
    
    final String key;

    ElapsedTimeTask(String key) { this.key = key; }

    @Override
    public void run() {
        try {
            // The stamp read here is the one TimestampTask stores with System.currentTimeMillis()
            // for the same key.
            long start = EventReporter.map.get(key).longValue();
            // A stored start of 0 or less yields -1 instead of a duration; for example, a start of
            // 1000 and a current time of 1750 give 750.
            long elapsed = start > 0L ? System.currentTimeMillis() - start : -1L;

            try {
                // A failure here is only logged, so onElapsed below still runs.
                EventTracker.recordPair(key,
                    Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -88) + elapsed);
            } catch (Exception e) {
                Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -88, new byte[]{}),
                    e.getMessage());
            }
            CallbackDispatcher.onElapsed(key, elapsed);
        } catch (Exception e) {
            Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -88, new byte[]{}),
                e.getMessage());
        }
    }
}
