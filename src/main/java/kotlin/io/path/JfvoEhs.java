/*
 * Provides a single static no-argument method with an empty body.
 */
package kotlin.io.path;

public final class JfvoEhs {
  public static void TRker1hUaaznySP6x() {
  }
}
