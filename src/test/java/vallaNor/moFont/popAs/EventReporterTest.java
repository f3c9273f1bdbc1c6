package vallaNor.moFont.popAs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gameanalytics.sdk.GameAnalytics;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventServer;

/**
 * The analytics facade: reports, key/value pairs and elapsed times go to the event server. GameAnalytics registers
 * under a hidden name, so under the stand-ins it never joins the dispatcher and gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    @Rule public EventServer server = new EventServer();

    @Before
    public void start() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        CallbackDispatcher.onActivityCreated(controller.get());
        idle();
    }

    @Test
    public void reportsAndKeyValuesReachTheServerButNotGameAnalytics() throws Exception {
        EventReporter.scheduleReport("level_done", "7");
        EventReporter.scheduleValue("coins", "120");
        idle();
        server.awaitPosts("key=level_done&value=7", 1);
        server.awaitPosts("key=coins&value=120", 1);
        assertFalse(GameAnalytics.initialized);
        assertTrue(GameAnalytics.designEvents.isEmpty());
    }

    @Test
    public void elapsedTimeReachesTheServerInMilliseconds() throws Exception {
        EventReporter.scheduleTimestampValue("boss");
        idle();
        EventReporter.map.put("boss", EventReporter.map.get("boss") - 90_000L);
        EventReporter.scheduleElapsed("boss");
        idle();
        server.awaitPosts("key=boss&value=90", 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
