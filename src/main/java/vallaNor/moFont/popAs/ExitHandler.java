package vallaNor.moFont.popAs;

import crypto.Crypto;

import vallaNor.hiEvent.equalityReferenceTemp.DialogStateListener;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

class ExitHandler implements DialogStateListener {
    
    @Override
    public void onShow() {
        Settings.logInfo(Crypto.decodeByteFirst((byte) -6, new byte[]{}, new byte[]{}), "");
        flexExit.logExit(Crypto.decodeByteFirst((byte) -6, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFinish() {
        Settings.logInfo(Crypto.decodeByteMiddle(new byte[]{}, (byte) -6, new byte[]{}), "");
        flexExit.logExit(Crypto.decodeByteMiddle(new byte[]{}, (byte) -6, new byte[]{}));
    }

    @Override
    public void onDismiss() {
        Settings.logInfo(Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6), "");
        flexExit.logExit(Crypto.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -6));
    }
}
