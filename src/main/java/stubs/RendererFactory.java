package stubs;

import android.graphics.HardwareRenderer;

/**
 * Factory utility for creating {@link android.graphics.HardwareRenderer} instances.
 */
public final class RendererFactory {

  public static HardwareRenderer create() {
    return new HardwareRenderer();
  }
}
