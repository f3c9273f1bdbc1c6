/*
 * Package-private class holding constants that are each an empty string, and each constant is
 * annotated with the value "RegExp".
 */
package org.intellij.lang.annotations;

class SjGa2GFuF8nILD4cnwIn_2 {

  @Xe9h4NdNY70_2("RegExp")
  private static final String C3 = "";

  @Xe9h4NdNY70_2("RegExp")
  private static final String QvkvhfUeB_W = "";

  @Xe9h4NdNY70_2("RegExp")
  private static final String TRker1hUaaznySP6x = "";

  @Xe9h4NdNY70_2("RegExp")
  private static final String U3tzFKGqXI24 = "";

  @Xe9h4NdNY70_2("RegExp")
  private static final String Xe9h4NdNY70 = "";

  @Xe9h4NdNY70_2("RegExp")
  private static final String oMyU8ogEnvkDaY = "";

  /**
   * This is the only constant here without the private modifier, so other classes in the same
   * package can read it.
   */
  @Xe9h4NdNY70_2("RegExp")
  static final String re29MAoaOirb1fvIY = "";
}
