/*
 * Empty final class with no members, state or behavior.
 */
package okio;

public final class QvkvhfUeB_W_2 {
}
