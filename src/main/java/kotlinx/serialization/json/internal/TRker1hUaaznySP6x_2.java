/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package kotlinx.serialization.json.internal;

public final class TRker1hUaaznySP6x_2 {
}
