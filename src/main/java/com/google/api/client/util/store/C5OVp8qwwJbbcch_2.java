/*
 * An empty final class that declares no fields, methods or state.
 */
package com.google.api.client.util.store;

public final class C5OVp8qwwJbbcch_2 {}
