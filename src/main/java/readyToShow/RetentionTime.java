package readyToShow;

/** A Duration that also says how many archives to keep and how they are named. */
public interface RetentionTime extends Duration {

    int maxArchives();

    String archiveName(String fileName, int index);
}
