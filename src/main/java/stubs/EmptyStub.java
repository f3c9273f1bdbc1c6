/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package stubs;

public final class EmptyStub {
}
