package vallaNor.logging.core.format;

/** Turns a log entry into the line written to the file. */
public interface Formatter {
    CharSequence format(long timestamp, int level, String tag, String message);
}
