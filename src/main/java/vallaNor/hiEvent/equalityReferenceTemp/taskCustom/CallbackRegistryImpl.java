/*
 * Keeps listeners in an ArrayList in the order they were added, and notifyListeners calls
 * onMessage with an empty string on each one by index. Duplicates are allowed, and removeListener
 * drops only the first entry that equals its argument.
 */
package vallaNor.hiEvent.equalityReferenceTemp.taskCustom;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistryImpl implements CallbackRegistry {

    private List<MessageListener> listeners = new ArrayList<MessageListener>();

    @Override
    public void addListener(MessageListener messageListener) {
        if(listeners!=null) {
            listeners.add(messageListener);
        }
    }

    @Override
    public void removeListener(MessageListener messageListener) {
        if(listeners!=null && !listeners.isEmpty()) {
            listeners.remove(messageListener);
        }
    }

    @Override
    public void notifyListeners(){
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onMessage("");
        }
    }

}
