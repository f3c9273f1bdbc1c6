package vallaNor.hiEvent.equalityReferenceTemp.settings;

import vallaNor.hiEvent.equalityReferenceTemp.launch.EntryPoint;

/** The page (activity) that the app opens by default: its launcher activity. */
public class PreferenceCache {

    public static Class<?> getDefaultPage() {
        return EntryPoint.getTarget();
    }
}
