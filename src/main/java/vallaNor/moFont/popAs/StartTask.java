/*
 * Page-start counterpart of PageEndTask: logs the key, calls CallbackDispatcher.onPageStart, then
 * records the key through EventTracker. The first log's tag and message and the recorded value all
 * come from the same decodeByteFirst call. Only the record step catches exceptions.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

class StartTask implements Runnable {
    
    final String key;

    StartTask(String key) { this.key = key; }

    @Override
    public void run() {
        
        Logger.error(Crypto.decodeByteFirst((byte) -6, new byte[]{}, new byte[]{}),
            Crypto.decodeByteFirst((byte) -6, new byte[]{}, new byte[]{}) + key);

        CallbackDispatcher.onPageStart(key);

        try {
            EventTracker.recordPair(key,
                Crypto.decodeByteFirst((byte) -6, new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Logger.error(Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6),
                e.getMessage());
        }
    }
}
