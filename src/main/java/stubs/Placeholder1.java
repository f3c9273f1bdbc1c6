/*
 * Final class whose only member is a static run method with an empty body, so calling it does
 * nothing.
 */
package stubs;

public final class Placeholder1 {

  public static void run() {
  }
}
