package readyToShow;

/** A Duration that also says how many archives to keep and how they are named. */
public interface RetentionTime extends Duration {

    int maxArchives();

    default String archiveName(String fileName, int index) {
        return fileName + "." + index;
    }
}
