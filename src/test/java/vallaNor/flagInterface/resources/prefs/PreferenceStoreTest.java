package vallaNor.flagInterface.resources.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vallaNor.flagInterface.core.prefs.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void providedStoreObfuscatesWhatItKeeps() {
        PreferenceStore store = RemoteConfig.getPreferences("launch_records");
        assertTrue(store.putString("first_seen", "1700000000"));
        assertTrue(store.putLong("launches", 3L, false));
        assertEquals("1700000000", store.getString("first_seen", ""));
        assertEquals(3L, store.getLong("launches", 0L));
        assertEquals("none", store.getString("never_written", "none"));

        SharedPreferences raw = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_launch_records", Context.MODE_PRIVATE);
        assertEquals(2, raw.getAll().size());
        assertFalse(raw.contains("first_seen"));
        assertFalse(raw.getAll().containsValue("1700000000"));
        assertTrue(store.remove("first_seen"));
        assertEquals("gone", store.getString("first_seen", "gone"));
        assertEquals(1, raw.getAll().size());

        // A value kept as another type is read as an int when the caller asks for robust typing; text gives the default.
        assertTrue(store.putFloat("volume", 7.0f));
        assertTrue(store.putString("first_seen_text", "yesterday"));
        assertEquals(7, store.getInt("volume", 0, true));
        assertEquals(0, store.getInt("volume", 0, false));
        assertEquals(5, store.getInt("first_seen_text", 5, true));
    }
}
