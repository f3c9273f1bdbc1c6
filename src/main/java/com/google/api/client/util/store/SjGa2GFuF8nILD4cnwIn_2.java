/*
 * An empty final class, with no fields, methods or state at all.
 */
package com.google.api.client.util.store;

public final class SjGa2GFuF8nILD4cnwIn_2 {}
