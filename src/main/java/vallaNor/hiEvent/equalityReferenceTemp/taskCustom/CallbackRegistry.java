/*
 * Contract for registering MessageListener objects and notifying all registered listeners
 * together.
 */
package vallaNor.hiEvent.equalityReferenceTemp.taskCustom;

public interface CallbackRegistry {

    void addListener(MessageListener messageListener);

    void removeListener(MessageListener messageListener);

    void notifyListeners();

}
