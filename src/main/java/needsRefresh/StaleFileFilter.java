package needsRefresh;

import java.io.File;

/** Tells which files in the log directory are to be deleted. */
public interface StaleFileFilter {
    boolean isStale(File file);
}
