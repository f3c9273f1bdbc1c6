/*
 * Passes each received string to TenjinTracker.logAndTrackEvent, with no checks of its own.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import java.util.function.Consumer;

class MessageConsumer implements Consumer<String> {
    @Override
    public void accept(String message) {
        TenjinTracker.logAndTrackEvent(message);
    }
}
