/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.api.client.util.store;

public final class EY97Zr4wxyQynD_2 {}
