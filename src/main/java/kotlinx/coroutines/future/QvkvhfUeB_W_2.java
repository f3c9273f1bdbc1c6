/*
 * Declares an empty final class with no fields or methods of its own.
 */
package kotlinx.coroutines.future;

public final class QvkvhfUeB_W_2 {
}
