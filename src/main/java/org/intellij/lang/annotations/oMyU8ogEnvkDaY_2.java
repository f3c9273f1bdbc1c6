/*
 * Deprecated final class that cannot be instantiated and only groups nested annotation types. None
 * of those types declares elements or carries logic.
 */
package org.intellij.lang.annotations;

@Deprecated
public final class oMyU8ogEnvkDaY_2 {
  /**
   * Throwing here blocks instantiation even through reflection that bypasses the private access.
   * Without the throw, reflection could still create an instance.
   */
  private oMyU8ogEnvkDaY_2() {
    throw new AssertionError("JdkConstants should not be instantiated");
  }

  public @interface VSMjY3AVNB6Rat_2 {
  }

  public @interface IfAwUVam_2 {
  }

  public @interface C5OVp8qwwJbbcch_2 {
  }

  public @interface tvpfZfEhs0rRTSRhND_2 {
  }

  public @interface U3tzFKGqXI24_2 {
  }

  public @interface EY97Zr4wxyQynD_2 {
  }

  public @interface MR2nVQNkTF9DfUI3_2 {
  }

  public @interface C3_2 {
  }

  public @interface HWwBJZ4qzKvgWcNXhAnC_2 {
  }

  public @interface oMyU8ogEnvkDaY_3 {
  }

  public @interface yqbxjaqjasAE_2 {
  }

  public @interface BviAHIB8OVG_2 {
  }

  public @interface TRker1hUaaznySP6x_2 {
  }

  public @interface SjGa2GFuF8nILD4cnwIn_2 {
  }

  public @interface Xe9h4NdNY70_2 {
  }

  public @interface QvkvhfUeB_W_2 {
  }

  public @interface re29MAoaOirb1fvIY_2 {
  }
}
