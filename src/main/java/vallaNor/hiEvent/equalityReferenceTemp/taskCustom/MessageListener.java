/*
 * Callback that receives a message string; CallbackRegistryImpl always passes an empty string.
 */
package vallaNor.hiEvent.equalityReferenceTemp.taskCustom;

public interface MessageListener {
    void onMessage(String message);
}
