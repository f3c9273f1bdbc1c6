package vallaNor.hiEvent.equalityReferenceTemp.taskCustom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;

/** Remote config handed in by the engine, read back through ConfigReader with its defaults and overrides. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void configLoadedOnTheMainThreadIsReadWithDefaultsOverridesAndLocalFlags() {
        List<String> heard = new ArrayList<>();
        diDefi.setRefreshCallback(() -> heard.add("refresh"));
        MessageListener listener = message -> heard.add("registry");
        diDefi.getListenerList().addListener(listener);
        diDefi.loadConfigOnMainThread("{\"max_attempts\":3}");
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("refresh", "registry"), heard);
        diDefi.getListenerList().removeListener(listener);

        assertEquals(3, ConfigReader.getInt("max_attempts", 0));
        assertEquals(7, ConfigReader.getInt("unset_count", 7));

        RemoteConfig.matchesString("local_flag", "on");
        assertEquals("on", ConfigReader.getStringOrDefault("local_flag", "off"));
        ConfigReader.cacheValue("placement", "top");
        assertEquals("top", ConfigReader.getCachedOrDefault("placement", "none"));
        assertEquals("none", ConfigReader.getCachedOrDefault("unset_placement", "none"));
        diDefi.updateConfig("");
    }
}
