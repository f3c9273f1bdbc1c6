/*
 * Deprecated empty marker interface that only extends the platform BaseInterface.
 */
package app.legacy;

import vallaNor.platform.base.api.BaseInterface;

@Deprecated
public interface LegacyMarker extends BaseInterface {}
