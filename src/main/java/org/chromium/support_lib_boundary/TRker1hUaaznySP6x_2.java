/*
 * Final class that declares no members, so it has no behavior.
 */
package org.chromium.support_lib_boundary;

public final class TRker1hUaaznySP6x_2 {
}
