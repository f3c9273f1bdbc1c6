package vallaNor.sdk.logging.defaults;

import needsRefresh.StaleFileFilter;

import readyToShow.RetentionTime;

import vallaNor.logging.core.format.Formatter;
import vallaNor.logging.core.target.file.naming.RotationPolicy;

/** What a ClientBuilder uses when nothing else was set: one file, never archived, nothing purged. */
public final class DefaultsFactory {

    private static final String FILE_NAME = "log";

    private DefaultsFactory() { }

    public static RotationPolicy defaultPolicy() {
        return new RotationPolicy() {
            @Override
            public boolean needsRotation() {
                return false;
            }

            @Override
            public String fileNameFor(int level, long millis) {
                return FILE_NAME;
            }
        };
    }

    public static RetentionTime defaultHandler() {
        return new RetentionTime() {
            @Override
            public int maxArchives() {
                return 0;
            }

            @Override
            public boolean isExpired(java.io.File file) {
                return false;
            }
        };
    }

    public static StaleFileFilter defaultStore() {
        return file -> false;
    }

    public static Formatter defaultListener() {
        return (timestamp, level, tag, message) -> timestamp + " " + level + " " + tag + " " + message;
    }
}
