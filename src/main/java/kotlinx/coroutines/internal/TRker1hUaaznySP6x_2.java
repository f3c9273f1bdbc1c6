/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package kotlinx.coroutines.internal;

public final class TRker1hUaaznySP6x_2 {
}
