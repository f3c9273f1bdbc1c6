package vallaNor.flagInterface.core.prefs;

/** Keeps key/value pairs in the app's default preferences. */
public final class KeyValueStore {

    private KeyValueStore() { }

    public static void put(String key, String value) {
        RemoteConfig.matchesString(key, value);
    }
}
