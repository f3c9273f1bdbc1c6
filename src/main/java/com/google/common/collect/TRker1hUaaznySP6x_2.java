/*
 * Returns a BiMap's values, which are unique by the bimap's contract, typed as a raw Collection.
 */
package com.google.common.collect;

import java.util.Collection;

/** Static forwarder to {@link BiMap#values()}, returning a plain {@link Collection}. */
public final class TRker1hUaaznySP6x_2 {

  public static Collection TRker1hUaaznySP6x(BiMap biMap) {
    return biMap.values();
  }
}
