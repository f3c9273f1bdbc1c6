/*
 * Implements the stringPatt.StringCallback interface. Each value is logged with a prefix and then
 * sent to the Tenjin SDK as a named event. The log line is written on every call, but the event is
 * skipped whenever no SDK is available.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import strings.StringDecoder;

import com.tenjin.android.TenjinSDK;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

class TrackerEventListener implements stringPatt.StringCallback {
    @Override
    public void onValue(String event) {
        Logger.log(
            StringDecoder.decodeSeedMiddle(new byte[]{},
                (byte) 118, new byte[]{}),
            StringDecoder.decodeSeedLast(new byte[]{},
                new byte[]{}, (byte) 118) +
                event);

        TenjinSDK sdk = TenjinTracker.getTenjinSdk();
        if (sdk != null) {
            sdk.eventWithName(event);
        }
    }
}
