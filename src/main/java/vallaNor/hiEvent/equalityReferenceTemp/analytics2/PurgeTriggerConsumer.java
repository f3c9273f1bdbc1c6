/*
 * Ignores the Integer it receives and calls TenjinTracker.trackRetention once per call, so a null
 * argument is accepted.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import java.util.function.Consumer;

class PurgeTriggerConsumer implements Consumer<Integer> {
    @Override
    public void accept(Integer logCount) {
        TenjinTracker.trackRetention();
    }
}
