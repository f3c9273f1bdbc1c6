package readyToShow;

import java.io.File;

/** Tells whether a log file has lived long enough to be archived. */
public interface Duration {
    boolean isExpired(File file);
}
