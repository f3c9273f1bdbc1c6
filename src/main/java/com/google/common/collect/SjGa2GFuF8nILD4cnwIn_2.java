/*
 * Each method forwards to a single SetMultimap call and returns the result as a raw Collection
 * rather than a Set. Because a set multimap holds each key and value pair only once, duplicates
 * never appear in the results. The class shares no state between calls.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

import javax.annotation.CheckForNull;

/** Static forwarders to {@link SetMultimap} methods, returning plain {@link Collection}s. */
public final class SjGa2GFuF8nILD4cnwIn_2 {

  /**
   * Returns the live view of values for the key, which is empty when the key is absent.
   */
  public static Collection C3(SetMultimap multimap, @ParametricNullness Object key) {
    return multimap.get(key);
  }

  /**
   * Returns every key and value pair as one flat collection, with one entry for each distinct
   * pair.
   */
  public static Collection TRker1hUaaznySP6x(SetMultimap multimap) {
    return multimap.entries();
  }

  /**
   * Replaces the key's values with the given ones, keeping each distinct value once, and returns
   * the old values.
   */
  @CanIgnoreReturnValue
  public static Collection Xe9h4NdNY70(
      SetMultimap multimap, @ParametricNullness Object key, Iterable values) {
    return multimap.replaceValues(key, values);
  }

  /**
   * Removes the key together with all its values and returns them.
   */
  @CanIgnoreReturnValue
  public static Collection oMyU8ogEnvkDaY(SetMultimap multimap, @CheckForNull Object key) {
    return multimap.removeAll(key);
  }
}
