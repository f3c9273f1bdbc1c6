/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package kotlinx.coroutines.future;

public final class SjGa2GFuF8nILD4cnwIn_2 {
}
