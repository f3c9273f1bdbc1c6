/*
 * Starts a timer for a key. It stores the current time in EventReporter.map, where ElapsedTimeTask
 * later reads it, records a time stamp through EventTracker and calls
 * CallbackDispatcher.onTimerStart.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

class TimestampTask implements Runnable {
    
    final String key;

    TimestampTask(String key) { this.key = key; }

    @Override
    public void run() {
        // Stored before recording, so a failed record still leaves the start time in place.
        EventReporter.map.put(key, System.currentTimeMillis());
        try {
            // Reads the clock a second time, so the recorded stamp can be slightly later than the
            // stored one.
            EventTracker.recordPair(key,
                Crypto.decodeByteFirst((byte) -7, new byte[]{}, new byte[]{})
                    + System.currentTimeMillis());
        } catch (Exception e) {
            Logger.error(Crypto.decodeByteMiddle(new byte[]{}, (byte) -7, new byte[]{}),
            e.getMessage());
        }
        CallbackDispatcher.onTimerStart(key);
    }
}
