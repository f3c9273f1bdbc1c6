package vallaNor.hiEvent.equalityReferenceTemp.flags;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;

/**
 * The two Tenjin switches, read from the settings (ConfigReader keeps them cached): custom events to Tenjin,
 * and forwarding the config's string values to Tenjin.
 */
public class CachedFlags {

    public static boolean isEnabled() {
        return ConfigReader.getBoolean("tenjin_custom_events", false);
    }

    public static boolean shouldTrack() {
        return ConfigReader.getBoolean("tenjin_forward_values", false);
    }
}
