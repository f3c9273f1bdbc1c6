/*
 * Empty final class that declares no fields, methods or behavior.
 */
package okio;

public final class TRker1hUaaznySP6x_2 {
}
