/*
 * Empty class with no fields or methods; its code does nothing.
 */
package vallaNor.hiEvent.equalityReferenceTemp.json;

public class UnusedMarker {
}
