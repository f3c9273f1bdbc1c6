/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package kotlin;

public final class QvkvhfUeB_W_2 {
}
