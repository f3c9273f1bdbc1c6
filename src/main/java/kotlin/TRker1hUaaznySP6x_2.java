/*
 * Declares an empty final class with no fields or methods of its own.
 */
package kotlin;

public final class TRker1hUaaznySP6x_2 {
}
