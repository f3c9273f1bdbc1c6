/*
 * Logs the key, notifies CallbackDispatcher.onPageEnd, and then records the key through
 * EventTracker with a Crypto string as its value. Only the record step is guarded, so an exception
 * from the log or the callback leaves run before anything is recorded.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

class PageEndTask implements Runnable {
    
    final String key;

    PageEndTask(String key) { this.key = key; }

    @Override
    public void run() {
        
        Logger.error(Crypto.decodeByteFirst((byte) -6, new byte[]{}, new byte[]{}),
            Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6) + key);

        CallbackDispatcher.onPageEnd(key);

        try {
            EventTracker.recordPair(key,
                Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6));
        } catch (Exception e) {
            Logger.error(Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6),
                e.getMessage());
        }
    }
}
