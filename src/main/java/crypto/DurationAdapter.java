package crypto;

import java.io.File;

import readyToShow.Duration;
import readyToShow.RetentionTime;

/** Gives a plain Duration the archive settings of a RetentionTime: one archive, named after the file. */
public class DurationAdapter implements RetentionTime {
    private final Duration duration;

    public DurationAdapter(Duration duration) {
        this.duration = duration;
    }

    @Override
    public boolean isExpired(File file) {
        return duration.isExpired(file);
    }

    @Override
    public int maxArchives() {
        return 1;
    }
}
