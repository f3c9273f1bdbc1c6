/*
 * Declares an empty final class with no members or behavior.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

public final class PlaceholderHolder {
}
