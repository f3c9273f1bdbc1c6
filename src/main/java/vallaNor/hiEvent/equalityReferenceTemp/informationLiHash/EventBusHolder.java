/*
 * Holds the single EventBus, built when getInstance first loads this class.
 */
package vallaNor.hiEvent.equalityReferenceTemp.informationLiHash;

// 单例模式-持有类
class EventBusHolder {
    private EventBusHolder() {
    }

    final static EventBus instance = new EventBus();
}
