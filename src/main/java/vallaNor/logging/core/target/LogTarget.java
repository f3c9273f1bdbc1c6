package vallaNor.logging.core.target;

/** Where a log entry goes: a level, a tag and a message. */
public interface LogTarget {

    void log(int level, String tag, String message);
}
