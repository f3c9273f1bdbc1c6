/*
 * Holds a timestamp paired with an arbitrary payload object.
 */
package vallaNor.hiEvent.equalityReferenceTemp.secureCache;

final class TimedValue {
    long timestamp;
    Object payload;

    TimedValue(long timestamp, Object payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
