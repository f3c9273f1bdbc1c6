/*
 * Declares an empty final class with no fields or methods of its own.
 */
package kotlinx.serialization.json.internal;

public final class SjGa2GFuF8nILD4cnwIn_2 {
}
