/*
 * Callback that the EventBus calls on the main thread with each posted code and payload.
 */
package vallaNor.hiEvent.equalityReferenceTemp.informationLiHash;

public interface MessageListener {

     void onMessage(int code, Object obj);
}
