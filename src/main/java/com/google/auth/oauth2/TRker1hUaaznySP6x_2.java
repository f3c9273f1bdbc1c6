/*
 * An empty final class in this package, holding no fields or methods.
 */
package com.google.auth.oauth2;

public final class TRker1hUaaznySP6x_2 {}
