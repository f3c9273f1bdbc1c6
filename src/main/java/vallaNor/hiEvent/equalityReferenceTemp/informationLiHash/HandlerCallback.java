/*
 * Runs on the main thread for each message sent by the EventBus handler. It passes the message's
 * code and payload to every listener in the bus's list, in list order.
 */
package vallaNor.hiEvent.equalityReferenceTemp.informationLiHash;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

class HandlerCallback implements Handler.Callback {
    final EventBus bus;

    HandlerCallback(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (bus.listeners != null && !bus.listeners.isEmpty()) {
            for (MessageListener listener : bus.listeners) {
                listener.onMessage(msg.what, msg.obj);
            }
        }
        return false;
    }
}
