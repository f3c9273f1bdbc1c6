/*
 * Sends an event name to the Tenjin SDK only when TenjinTracker.isSessionActive(false) holds and
 * the SDK is non-null, and otherwise drops it. It differs from TenjinDebugEventConsumer only in
 * that argument.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

class TenjinEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        if (TenjinTracker.isSessionActive(false)) {
            TenjinSDK sdk = TenjinTracker.getTenjinSdk();
            if (sdk != null) {
                sdk.eventWithName(eventName);
            }
        }
    }
}
