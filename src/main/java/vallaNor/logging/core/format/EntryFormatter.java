package vallaNor.logging.core.format;

/** Turns a log entry without its time into a line. */
public interface EntryFormatter {
    CharSequence format(int level, String tag, String message);
}
