package vallaNor.logging.core.target.file.naming;

/** Names the log file for an entry and says when a new file is due. */
public interface RotationPolicy {

    boolean needsRotation();

    String fileNameFor(int level, long millis);
}
