/*
 * Maps each of the three dialog state callbacks to the same pair of calls:
 * EventReporter.scheduleReport with an empty second argument, then flexExit.postEvent with the
 * same string. The callbacks differ only in which Crypto decode method, and which argument order,
 * supplies that string.
 */
package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.hiEvent.equalityReferenceTemp.DialogStateListener;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

class ExitHandler implements DialogStateListener {
    
    @Override
    public void onShow() {
        EventReporter.scheduleReport(Crypto.decodeByteFirst((byte) -6, new byte[]{}, new byte[]{}), "");
        flexExit.postEvent(Crypto.decodeByteFirst((byte) -6, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFinish() {
        EventReporter.scheduleReport(Crypto.decodeByteMiddle(new byte[]{}, (byte) -6, new byte[]{}), "");
        flexExit.postEvent(Crypto.decodeByteMiddle(new byte[]{}, (byte) -6, new byte[]{}));
    }

    @Override
    public void onDismiss() {
        EventReporter.scheduleReport(Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6), "");
        flexExit.postEvent(Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6));
    }
}
