package crypto;

import readyToShow.RetentionTime;

/** Checks a RetentionTime before a log uses it. */
public final class Hooks {

    private Hooks() { }

    public static void install(RetentionTime retentionTime) {
        int max = retentionTime.maxArchives();
        if (max < 0) {
            throw new IllegalArgumentException("maxArchives < 0: " + max);
        }
        for (int i = 1; i <= max; i++) {
            String name = retentionTime.archiveName("", i);
            if (name == null || name.trim().length() == 0) {
                throw new IllegalArgumentException("empty archive name for index " + i);
            }
        }
    }
}
