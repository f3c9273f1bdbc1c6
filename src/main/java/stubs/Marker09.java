/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package stubs;

public final class Marker09 {
}
