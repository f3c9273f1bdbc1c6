/*
 * Declares an empty final class that has no members or behavior.
 */
package com.google.api.client.util.store;

public final class QvkvhfUeB_W_2 {}
