/*
 * Each method forwards one scheduling request to a ListeningScheduledExecutorService and returns
 * the handle as a plain ScheduledFuture. The Listening type is hidden from callers. The executor
 * owns the task's timing and threads; this class only passes the delays and the TimeUnit through
 * unchanged.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Static forwarders to {@link ListeningScheduledExecutorService} methods, returning plain {@link
 * ScheduledFuture}s.
 */
public final class HWwBJZ4qzKvgWcNXhAnC_2 {

  /**
   * Runs the callable once after the delay l; the future then yields the callable's result or the
   * exception it threw.
   */
  public static ScheduledFuture C3(
      ListeningScheduledExecutorService listeningScheduledExecutorService,
      Callable callable,
      long l,
      TimeUnit timeUnit) {
    return listeningScheduledExecutorService.schedule(callable, l, timeUnit);
  }

  /**
   * Runs the runnable once after the delay l; the future completes with null when the runnable
   * returns normally.
   */
  public static ScheduledFuture TRker1hUaaznySP6x(
      ListeningScheduledExecutorService listeningScheduledExecutorService,
      Runnable runnable,
      long l,
      TimeUnit timeUnit) {
    return listeningScheduledExecutorService.schedule(runnable, l, timeUnit);
  }

  /**
   * Waits l before the first run, then waits l2 after each run ends before starting the next. With
   * l = 1 and l2 = 5 seconds and runs that take 2 seconds, runs start at seconds 1, 8 and 15.
   */
  public static ScheduledFuture Xe9h4NdNY70(
      ListeningScheduledExecutorService listeningScheduledExecutorService,
      Runnable runnable,
      long l,
      long l2,
      TimeUnit timeUnit) {
    return listeningScheduledExecutorService.scheduleWithFixedDelay(runnable, l, l2, timeUnit);
  }

  /**
   * Starts runs at fixed times, l plus n times l2. With l = 1 and l2 = 5 seconds, runs start at
   * seconds 1, 6 and 11, whatever each run takes.
   */
  public static ScheduledFuture oMyU8ogEnvkDaY(
      ListeningScheduledExecutorService listeningScheduledExecutorService,
      Runnable runnable,
      long l,
      long l2,
      TimeUnit timeUnit) {
    return listeningScheduledExecutorService.scheduleAtFixedRate(runnable, l, l2, timeUnit);
  }
}
