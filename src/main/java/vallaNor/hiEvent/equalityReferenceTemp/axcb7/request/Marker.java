/*
 * Declares an empty package-private class with no fields or methods.
 */
package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

class Marker {
}
