/*
 * Deprecated empty subclass that adds nothing to the platform BaseClass.
 */
package app.legacy;

import vallaNor.platform.base.api.BaseClass;

@Deprecated
public class LegacyBase extends BaseClass {}
