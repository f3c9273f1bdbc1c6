package vallaNor.hiEvent.equalityReferenceTemp.launch;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

/** Where the app starts again when it restarts itself: its launcher activity. */
public final class EntryPoint {

    private EntryPoint() { }

    public static Class<?> getTarget() {
        return LauncherActivity.class;
    }
}
