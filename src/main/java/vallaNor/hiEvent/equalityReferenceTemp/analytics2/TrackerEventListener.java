package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import strings.StringDecoder;

import com.tenjin.android.TenjinSDK;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

class TrackerEventListener implements stringPatt.EventListener {
    @Override
    public void onEvent(String event) {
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
