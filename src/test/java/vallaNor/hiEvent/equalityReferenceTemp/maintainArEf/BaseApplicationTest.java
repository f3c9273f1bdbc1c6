package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.RuntimeEnvironment;

import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.TenjinTracker;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void bootstrapsTheMainProcessAndTracksActivities() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.isMainProcess);
        assertSame(app, stringPatt.getContext());

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertSame(activity, AppManager.getInstance().getTopActivity());

        // Tenjin's listeners were registered at start: an event reaches the Tenjin SDK.
        EventBus.removeValueListener("level_done");
        assertTrue(TenjinTracker.sdkInstance.events.contains("level_done"));
    }

    @Test
    public void screensAreReportedToTheTelemetryServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse();
            }
        });
        server.start();
        EventTracker.getInstance().serverUrl = server.url("/events").toString();
        Robolectric.buildActivity(Activity.class).setup();

        boolean seen = false;
        for (int i = 0; i < 50 && !seen; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            RecordedRequest request = server.takeRequest(100, TimeUnit.MILLISECONDS);
            seen = request != null && request.getBody().readUtf8().contains("screen=android.app.Activity");
        }
        server.shutdown();
        assertTrue(seen);
    }
}
