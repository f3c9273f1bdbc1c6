/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package kotlinx.coroutines.future;

public final class EY97Zr4wxyQynD_2 {
}
