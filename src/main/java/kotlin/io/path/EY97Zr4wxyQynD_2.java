/*
 * Holds one static method whose body does nothing when it is called.
 */
package kotlin.io.path;

public final class EY97Zr4wxyQynD_2 {
  public static void TRker1hUaaznySP6x() {
  }
}
