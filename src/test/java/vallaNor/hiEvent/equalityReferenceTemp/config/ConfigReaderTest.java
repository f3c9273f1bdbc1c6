package vallaNor.hiEvent.equalityReferenceTemp.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigReaderTest {

    @Test
    public void aKeyThatNothingHoldsGivesTheCallersDefault() {
        assertEquals("8", ConfigReader.getCachedOrRemote("missing", "8"));
    }
}
