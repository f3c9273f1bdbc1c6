package vallaNor.flagInterface.overCompileCo;

/**
 * Run state of the plugin registry ({@link prSubroutineImplement#resolveStatus()}): every plugin may serve
 * (UNRESTRICTED), plugins serve in the ranked order of the registry (RANKED, RANKED_ALT), or only the
 * plugins enabled by their priority serve (DEFAULT). The other names are the callers' names for these.
 */
public enum RunState {
    DEFAULT, UNRESTRICTED, RANKED, RANKED_ALT;

    public static final RunState SHOWING = UNRESTRICTED;
    public static final RunState RUNNING = UNRESTRICTED;
    public static final RunState ACTIVE = UNRESTRICTED;
    public static final RunState NORMAL = UNRESTRICTED;
    public static final RunState ALWAYS = UNRESTRICTED;
    public static final RunState NONE = RANKED;
    public static final RunState IDLE = RANKED;
    public static final RunState LOADING = RANKED;
    public static final RunState PENDING = RANKED_ALT;
    public static final RunState STOPPED = RANKED_ALT;
    public static final RunState RETRYING = RANKED_ALT;
}
