/*
 * Final class with no members, so it holds no state or logic.
 */
package stubs;

public final class Marker10 {
}
