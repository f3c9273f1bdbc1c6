package crypto;

import java.io.File;

import readyToShow.RetentionTime;

/** Archives an expired log file: the archives shift by one, the oldest is dropped, the file becomes archive 1. */
public final class RetentionCleaner {

    private RetentionCleaner() { }

    public static void clean(File file, RetentionTime retentionTime) {
        String name = file.getName();
        File dir = file.getParentFile();
        int max = retentionTime.maxArchives();
        if (max == 0) {
            file.delete();
            return;
        }
        new File(dir, retentionTime.archiveName(name, max)).delete();
        for (int i = max - 1; i > 0; i--) {
            File archive = new File(dir, retentionTime.archiveName(name, i));
            if (archive.exists()) {
                archive.renameTo(new File(dir, retentionTime.archiveName(name, i + 1)));
            }
        }
        file.renameTo(new File(dir, retentionTime.archiveName(name, 1)));
    }
}
