/*
 * Sends an event name to the Tenjin SDK only when TenjinTracker.isSessionActive(true) holds and
 * the SDK is non-null, and otherwise drops it. It differs from TenjinEventConsumer only in that
 * argument.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class TenjinDebugEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinTracker.isSessionActive(true)) {
            TenjinSDK sdk = TenjinTracker.getTenjinSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
