package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

/** Start-up and screen telemetry posted to the event server (a MockWebServer here). */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    private final MockWebServer server = new MockWebServer();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private int status = 200;

    @Before
    public void pointTheTrackerHere() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                bodies.add(request.getBody().readUtf8());
                return new MockResponse().setResponseCode(status);
            }
        });
        EventTracker.getInstance().serverUrl = server.url("/events").toString();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void theStartOfTheLauncherAndItsScreenArePosted() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitPosts("screen=vallaNor.flagInterface.smarGlobalCal.LauncherActivity", 1);
    }

    @Test
    public void aFailedPostIsTriedThreeTimesAtMost() throws Exception {
        status = 503;
        EventTracker.recordPair("retry_probe", "1");
        awaitPosts("retry_probe", 3);
        Thread.sleep(500);
        assertEquals(3, count("retry_probe"));
    }

    private void awaitPosts(String text, int expected) throws InterruptedException {
        for (int i = 0; i < 100 && count(text) < expected; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue(bodies.toString(), count(text) >= expected);
    }

    private long count(String text) {
        return bodies.stream().filter(body -> body.contains(text)).count();
    }
}
