package vallaNor.moFont.popAs;

import static org.junit.Assert.assertArrayEquals;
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

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventServer;

/** The analytics facade: reports and key/value pairs go to the event server and to GameAnalytics. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    @Rule public EventServer server = new EventServer();
    private ActivityController<LauncherActivity> controller;

    @Before
    public void startWithGameAnalyticsConfigured() {
        RemoteConfig.matchesString("ga_app_id", "game-key");
        RemoteConfig.matchesString("ga_app_key", "secret-key");
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        CallbackDispatcher.onActivityCreated(controller.get());
        idle();
    }

    @Test
    public void reportsAndKeyValuesReachTheServerAndGameAnalytics() throws Exception {
        assertTrue(GameAnalytics.initialized);
        EventReporter.scheduleReport("level_done", "7");
        EventReporter.scheduleValue("coins", "120");
        idle();
        assertArrayEquals(new Object[]{"coins", null}, GameAnalytics.designEvents.get(GameAnalytics.designEvents.size() - 1));
        server.awaitPosts("key=level_done&value=7", 1);
        server.awaitPosts("key=coins&value=120", 1);
    }

    @Test
    public void elapsedTimeReachesGameAnalyticsInSeconds() {
        EventReporter.scheduleTimestampValue("boss");
        idle();
        EventReporter.map.put("boss", EventReporter.map.get("boss") - 90_000L);
        EventReporter.scheduleElapsed("boss");
        idle();
        assertArrayEquals(new Object[]{"boss90", null}, GameAnalytics.designEvents.get(GameAnalytics.designEvents.size() - 1));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
