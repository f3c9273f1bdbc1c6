/*
 * Final class that declares nothing, so it has no state or behavior.
 */
package stubs;

public final class Marker04 {
}
