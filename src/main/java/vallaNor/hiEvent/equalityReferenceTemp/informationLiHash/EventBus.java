/*
 * Delivers integer-coded messages with an optional payload to registered listeners on the main
 * thread. post wraps the code and object in a Message for a Handler bound to the main looper. That
 * handler's HandlerCallback reads the shared listeners list and calls each listener in turn.
 * register and unregister edit the same list, which is created on the first register call.
 */
package vallaNor.hiEvent.equalityReferenceTemp.informationLiHash;

import crypto.StringCipher;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import vallaNor.flagInterface.core.support.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件总线
 */
public class EventBus {
    /**
     * Stays null until the first register call, so unregister and the callback check it for null
     * first. The copy-on-write list lets the callback iterate while another thread adds or removes
     * listeners.
     */
    List<MessageListener> listeners;
    private static final String TAG = "";
    private Handler handler;

    /**
     * 使用单例模式
     *
     * @return instance
     */
    public static EventBus getInstance() {
        return EventBusHolder.instance;
    }

    EventBus() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper(), new HandlerCallback(this));
        }
    }

    /**
     * 将消息接收者注销掉
     *
     * @param handler 消息接收者
     */
    public boolean unregister(MessageListener handler) {
        if (handler != null) {
            if (listeners != null) {
                return listeners.remove(handler);
            }
        }
        return false;
    }

    /**
     * 发送消息
     *
     * @param msgCode 消息cod
     * @param obj     消息参数
     */
    public void post(int msgCode, Object obj) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = msgCode;
            msg.obj = obj;
            handler.sendMessage(msg);
        } else {
            Logger.error(TAG, StringCipher.decodeFirst((byte) 19, new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册消息接收者
     *
     * @param handler 消息接收者
     * @return 是否注册成功
     */
    public boolean register(MessageListener handler) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        if (handler == null) {
            Logger.debug(TAG, StringCipher.decodeLast(new byte[]{}, new byte[]{}, (byte) 19));
            return false;
        }
        // Duplicates are refused, so a listener registered twice is still called only once per
        // message.
        if (listeners.contains(handler)) {
            return false;
        }
        return listeners.add(handler);
    }
}
