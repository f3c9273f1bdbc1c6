package vallaNor.platform.base.api;

/** Base of the platform's classes. */
public class BaseClass {}
