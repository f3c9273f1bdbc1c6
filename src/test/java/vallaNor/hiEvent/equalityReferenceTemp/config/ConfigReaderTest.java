package vallaNor.hiEvent.equalityReferenceTemp.config;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

@RunWith(RobolectricTestRunner.class)
public class ConfigReaderTest {

    @Test
    public void aKeyThatNothingHoldsGivesTheCallersDefault() {
        assertEquals("8", ConfigReader.getCachedOrRemote("missing", "8"));
    }

    /** No test here starts an activity, so the engine's value comes before any. A null value reaches them as empty text. */
    @Test
    public void aValueTheEngineSendsBeforeAnyActivityStillReachesItsListeners() {
        List<String> heard = new ArrayList<>();
        stringPatt.addPairListener((key, value) -> heard.add(key + "=" + value));
        stringPatt.dispatchEvent("level_cap", "12");
        stringPatt.dispatchEvent("level_name", null);
        assertEquals(List.of("level_cap=12", "level_name="), heard);
    }
}
