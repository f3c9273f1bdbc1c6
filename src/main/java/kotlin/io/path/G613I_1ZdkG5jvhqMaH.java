/*
 * Declares an empty final class with no fields or methods of its own.
 */
package kotlin.io.path;

public final class G613I_1ZdkG5jvhqMaH {
}
