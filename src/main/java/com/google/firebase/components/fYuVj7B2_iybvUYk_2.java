/*
 * Wraps lookups in a ComponentContainer. Methods that take a Class first turn it into an
 * unqualified key with Qualified.unqualified, so they find only components registered without a
 * qualifier. Methods that take a Qualified use that key as given. Depending on the method, the
 * result is an instance, a set, a Provider or a Deferred.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/** Static helpers that look up components in a {@link ComponentContainer}. */
public final class fYuVj7B2_iybvUYk_2 {

  /**
   * Resolves the instance registered for the class with no qualifier.
   */
  public static Object C3(ComponentContainer componentContainer, Class clazz) {
    return componentContainer.get(Qualified.unqualified(clazz));
  }

  /**
   * Takes the set provider for the key and calls get on it right away, so the result is a snapshot
   * of the set at call time.
   */
  public static Set QvkvhfUeB_W(ComponentContainer componentContainer, Qualified qualified) {
    return (Set) componentContainer.setOfProvider(qualified).get();
  }

  /** Returns the component instance, or null when no provider is registered. */
  public static Object TRker1hUaaznySP6x(ComponentContainer componentContainer, Qualified qualified) {
    Provider provider = componentContainer.getProvider(qualified);
    return provider == null ? null : provider.get();
  }

  /**
   * Returns every instance registered under the unqualified key for the class.
   */
  public static Set U3tzFKGqXI24(ComponentContainer componentContainer, Class clazz) {
    return componentContainer.setOf(Qualified.unqualified(clazz));
  }

  /**
   * Returns the provider without calling it, so the instance is resolved only when the caller
   * calls get.
   */
  public static Provider Xe9h4NdNY70(ComponentContainer componentContainer, Class clazz) {
    return componentContainer.getProvider(Qualified.unqualified(clazz));
  }

  /**
   * Returns a Deferred handle for the unqualified class key; the component may become available
   * only after this call.
   */
  public static Deferred oMyU8ogEnvkDaY(ComponentContainer componentContainer, Class clazz) {
    return componentContainer.getDeferred(Qualified.unqualified(clazz));
  }

  /**
   * Returns the set provider itself, unlike QvkvhfUeB_W, which calls get on it immediately.
   */
  public static Provider re29MAoaOirb1fvIY(ComponentContainer componentContainer, Class clazz) {
    return componentContainer.setOfProvider(Qualified.unqualified(clazz));
  }
}
