/*
 * Forwards each received string to TenjinTracker.trackEvent, with no checks of its own.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import java.util.function.Consumer;

class LogMessageConsumer implements Consumer<String> {
    @Override
    public void accept(String message) {
        TenjinTracker.trackEvent(message);
    }
}
