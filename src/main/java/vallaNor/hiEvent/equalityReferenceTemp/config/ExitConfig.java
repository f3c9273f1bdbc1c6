package vallaNor.hiEvent.equalityReferenceTemp.config;

// The two exit switches read by the launcher activity: remote config first, then the local setting (ConfigReader).
public class ExitConfig {
    static final String KEY_EXIT_DIALOG_DISABLED = "exit_dialog_disabled";
    static final String KEY_NOTIFY_ON_EXIT = "notify_on_exit";

    // true: the back key does not open the exit confirmation dialog
    public static boolean isExitDialogDisabled() {
        return ConfigReader.getBoolean(KEY_EXIT_DIALOG_DISABLED, false);
    }

    // true: on destroy the exit listeners are told and only this process ends; false: all own processes are killed
    public static boolean shouldNotifyOnExit() {
        return ConfigReader.getBoolean(KEY_NOTIFY_ON_EXIT, false);
    }
}
