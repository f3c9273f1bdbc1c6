/*
 * Passes each received event name to TenjinTracker.sendEvent, with no checks of its own.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import java.util.function.Consumer;

class SendEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinTracker.sendEvent(eventName);
    }
}
