/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package kotlin.internal.jdk8;

public final class TRker1hUaaznySP6x_2 {
}
