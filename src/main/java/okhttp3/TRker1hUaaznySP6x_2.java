/*
 * Empty final class that declares no fields, methods or behavior.
 */
package okhttp3;

public final class TRker1hUaaznySP6x_2 {
}
