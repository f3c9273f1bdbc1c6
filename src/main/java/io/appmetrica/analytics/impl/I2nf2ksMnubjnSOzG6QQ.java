/*
 * Declares a final class whose body is empty, holding no state or behavior.
 */
package io.appmetrica.analytics.impl;

public final class I2nf2ksMnubjnSOzG6QQ {
}
