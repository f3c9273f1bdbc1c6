package quaviZa.statusPoItem.inputpanel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;

/** The engine's key/value pairs go through the launcher's LogListener to the telemetry server. */
@RunWith(RobolectricTestRunner.class)
public class EngineLogPairTest {

    @Test
    public void enginePairReachesTheTelemetryServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse();
            }
        });
        server.start();
        EventTracker.getInstance().serverUrl = server.url("/events").toString();
        Robolectric.buildActivity(LauncherActivity.class).setup();

        BaseActivity.onLogPair("level", "7");
        boolean seen = false;
        for (int i = 0; i < 50 && !seen; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            RecordedRequest request = server.takeRequest(100, TimeUnit.MILLISECONDS);
            seen = request != null && request.getBody().readUtf8().contains("key=level&value=7");
        }
        server.shutdown();
        assertTrue(seen);
    }
}
