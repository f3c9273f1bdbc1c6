/*
 * Declares an empty package-private class with no fields or methods.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

class UnusedPlaceholder {
}
