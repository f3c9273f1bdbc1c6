package vallaNor.platform.base.api;

/** Base of the platform's interfaces. */
public interface BaseInterface {}
