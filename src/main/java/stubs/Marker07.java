/*
 * Empty final class that declares no fields, methods or behavior.
 */
package stubs;

public final class Marker07 {
}
