package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

/** Start-up and screen telemetry posted to the event server (a MockWebServer here). */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Rule public EventServer server = new EventServer();

    @Test
    public void theStartOfTheLauncherAndItsScreenArePosted() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        server.awaitPosts("screen=vallaNor.flagInterface.smarGlobalCal.LauncherActivity", 1);
    }

    @Test
    public void aFailedPostIsTriedThreeTimesAtMost() throws Exception {
        server.status = 503;
        EventTracker.recordPair("retry_probe", "1");
        server.awaitPosts("retry_probe", 3);
        Thread.sleep(500);
        assertEquals(3, server.count("retry_probe"));
    }
}
