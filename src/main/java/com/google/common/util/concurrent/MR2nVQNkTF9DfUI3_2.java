/*
 * Each method submits work to a ListeningExecutorService and returns the task's handle as a plain
 * Future. The executor decides when and on which thread the task runs.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** Static forwarders to {@link ListeningExecutorService} methods, returning plain {@link Future}s. */
public final class MR2nVQNkTF9DfUI3_2 {

  /**
   * The future yields the given object once the runnable finishes without throwing.
   */
  public static Future C3(
      ListeningExecutorService listeningExecutorService,
      Runnable runnable,
      @ParametricNullness Object object) {
    return listeningExecutorService.submit(runnable, object);
  }

  public static Future TRker1hUaaznySP6x(
      ListeningExecutorService listeningExecutorService, Runnable runnable) {
    // The future yields null once the runnable completes normally.
    return listeningExecutorService.submit(runnable);
  }

  /**
   * The future yields the callable's value, or fails with the exception it threw.
   */
  public static Future oMyU8ogEnvkDaY(
      ListeningExecutorService listeningExecutorService, Callable callable) {
    return listeningExecutorService.submit(callable);
  }
}
