/*
 * Final class whose static run method has an empty body, so calling it has no effect.
 */
package stubs;

public final class Placeholder2 {

  public static void run() {
  }
}
