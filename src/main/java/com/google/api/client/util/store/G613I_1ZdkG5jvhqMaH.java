/*
 * An empty final class; it holds no fields, methods or state.
 */
package com.google.api.client.util.store;

public final class G613I_1ZdkG5jvhqMaH {}
