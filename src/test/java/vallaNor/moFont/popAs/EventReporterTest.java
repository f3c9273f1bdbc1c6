package vallaNor.moFont.popAs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.gameanalytics.sdk.GameAnalytics;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

/** The analytics facade: reports and key/value pairs go to the event server and to GameAnalytics. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> posted = new CopyOnWriteArrayList<>();
    private ActivityController<LauncherActivity> controller;

    @Before
    public void startWithGameAnalyticsConfigured() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                posted.add(request.getBody().readUtf8());
                return new MockResponse();
            }
        });
        EventTracker.getInstance().serverUrl = server.url("/events").toString();
        RemoteConfig.matchesString("ga_app_id", "game-key");
        RemoteConfig.matchesString("ga_app_key", "secret-key");
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        CallbackDispatcher.onActivityCreated(controller.get());
        idle();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void reportsAndKeyValuesReachTheServerAndGameAnalytics() throws Exception {
        assertTrue(GameAnalytics.initialized);
        EventReporter.scheduleReport("level_done", "7");
        EventReporter.scheduleValue("coins", "120");
        idle();
        assertArrayEquals(new Object[]{"coins", null}, GameAnalytics.designEvents.get(GameAnalytics.designEvents.size() - 1));
        awaitPosted("key=level_done&value=7");
        awaitPosted("key=coins&value=120");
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

    private void awaitPosted(String text) throws InterruptedException {
        for (int i = 0; i < 100 && posted.stream().noneMatch(body -> body.contains(text)); i++) {
            idle();
            Thread.sleep(50);
        }
        assertTrue(posted.toString(), posted.stream().anyMatch(body -> body.contains(text)));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
