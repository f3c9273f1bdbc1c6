/*
 * Ignores the Integer it receives and calls TenjinTracker.trackRetention once per call, so a null
 * argument is accepted.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import java.util.function.Consumer;

class PurgeRequestConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer purgeCount) {
        TenjinTracker.trackRetention();
    }
}
