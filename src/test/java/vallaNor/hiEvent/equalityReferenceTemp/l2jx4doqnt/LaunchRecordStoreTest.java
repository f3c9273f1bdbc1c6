package vallaNor.hiEvent.equalityReferenceTemp.l2jx4doqnt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

@RunWith(RobolectricTestRunner.class)
public class LaunchRecordStoreTest {

    @Test
    public void launchIsRecordedOnTheDayItHappens() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        LaunchRecord record = LaunchRecordStore.getRecord();
        assertEquals(String.valueOf(stringPatt.currentDayNumber()), record.getDayNumber());
    }
}
