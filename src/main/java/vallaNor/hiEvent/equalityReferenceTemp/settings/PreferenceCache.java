package vallaNor.hiEvent.equalityReferenceTemp.settings;

/** Exit mode used after the exit-confirm dialog: true only clears the tasks, false also ends the process. */
public class PreferenceCache {
    private static boolean defaultPage = true;

    public static boolean getDefaultPage() {
        return defaultPage;
    }
}
