/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package kotlin.io.path;

public final class RQzhxDbkafbV_2 {
}
