package vallaNor.hiEvent.equalityReferenceTemp;

/** How long the app has been installed, for Worker's prompts. */
public class DataSource {

    /** Whole days since the app was first seen. */
    public static int dataListener() {
        return (int) ((System.currentTimeMillis() - stringPatt.getFirstSeenTime()) / (1000L * 60 * 60 * 24));
    }
}
