/*
 * Hands each EventData object to TenjinTracker.sendTransaction, with no checks or changes of its
 * own.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import java.util.function.Consumer;

class RecordConsumer implements Consumer<EventData> {
    @Override
    public void accept(EventData eventData) {
        TenjinTracker.sendTransaction(eventData);
    }
}
