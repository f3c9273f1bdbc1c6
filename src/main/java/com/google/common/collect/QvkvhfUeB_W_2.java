/*
 * Each method passes its arguments straight to one ListMultimap call and returns that call's
 * result as a raw Collection. Callers therefore never see the List type. The class keeps no state,
 * and the methods can be called in any order.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

import javax.annotation.CheckForNull;

/** Static forwarders to {@link ListMultimap} methods, returning plain {@link Collection}s. */
public final class QvkvhfUeB_W_2 {

  /**
   * Removes every value stored under the key and returns them, so a key with no values gives an
   * empty collection.
   */
  @CanIgnoreReturnValue
  public static Collection C3(ListMultimap listMultimap, @CheckForNull Object key) {
    return listMultimap.removeAll(key);
  }

  /**
   * Returns the multimap's live view for the key, so later puts under that key show up through the
   * returned collection.
   */
  public static Collection TRker1hUaaznySP6x(ListMultimap multimap, @ParametricNullness Object key) {
    return multimap.get(key);
  }

  /**
   * Drops all current values for the key, stores the given values in order, and returns the values
   * the key held before.
   */
  @CanIgnoreReturnValue
  public static Collection oMyU8ogEnvkDaY(
      ListMultimap multimap, @ParametricNullness Object key, Iterable values) {
    return multimap.replaceValues(key, values);
  }
}
