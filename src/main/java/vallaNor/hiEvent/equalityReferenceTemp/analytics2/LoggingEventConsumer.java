/*
 * Sends each event name to the Tenjin SDK, writing a log line first. When
 * TenjinTracker.getTenjinSdk() returns null, the event is dropped silently and nothing is logged.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import strings.StringDecoder;

import com.tenjin.android.TenjinSDK;

import vallaNor.flagInterface.core.support.Logger;

import java.util.function.Consumer;

class LoggingEventConsumer implements Consumer<String> {
    @Override
    public void accept(String eventName) {
        TenjinSDK sdk = TenjinTracker.getTenjinSdk();
        if (sdk != null) {
            Logger.log(
                StringDecoder.decodeSeedMiddle(new byte[]{},
                    (byte) 118, new byte[]{}),
                StringDecoder.decodeSeedMiddle(new byte[]{},
                    (byte) 118,
                    new byte[]{}) + eventName);
            sdk.eventWithName(eventName);
        }
    }
}
