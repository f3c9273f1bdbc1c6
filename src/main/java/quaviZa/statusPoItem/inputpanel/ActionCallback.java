/*
 * Implements a callback that, when fired, first notifies AppBridge of an action and then posts an
 * event through flexExit with an empty second argument.
 */
package quaviZa.statusPoItem.inputpanel;

import crypto.StringDecoder;

import vallaNor.hiEvent.equalityReferenceTemp.Callback;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

class ActionCallback implements Callback {
    @Override public void onCallback() {
        AppBridge.notifyAction();
        flexExit.postEvent(
                StringDecoder.decode((byte) 27, new byte[]{},
                        new byte[]{}), "");
    }
}
