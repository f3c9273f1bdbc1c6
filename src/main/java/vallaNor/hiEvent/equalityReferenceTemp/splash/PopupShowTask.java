/*
 * Shows the loading dialog's popup centred over the anchor view's window, but only if the dialog
 * is still marked visible when the task runs. Otherwise it only logs.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.ByteDecoder;

import android.view.Gravity;
import android.view.View;

import vallaNor.flagInterface.core.support.Logger;

class PopupShowTask implements Runnable {

    final LoadingDialog popup;
    final View anchor;

    PopupShowTask(LoadingDialog popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        // The flag is read when the task runs rather than when it is posted, so a dialog hidden in
        // between is never shown.
        if (this.popup.visible) {
            Logger.info(ByteDecoder.decodeName((byte) -17, new byte[]{}, new byte[]{}), ByteDecoder.decodeTag(new byte[]{}, (byte) -17, new byte[]{}));
            // showAtLocation with CENTER and zero offsets places the popup in the middle of the
            // window that holds the anchor.
            this.popup.popupWindow.showAtLocation(this.anchor, Gravity.CENTER, 0, 0);
        } else {
            Logger.info(ByteDecoder.decodeName((byte) -17, new byte[]{}, new byte[]{}), ByteDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -17));
        }
    }
}
