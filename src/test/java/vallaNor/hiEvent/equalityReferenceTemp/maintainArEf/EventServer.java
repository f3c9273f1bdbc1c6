package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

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

import org.junit.rules.ExternalResource;

/** The event server on this machine: EventTracker posts here, and each body is kept. */
public class EventServer extends ExternalResource {

    private final MockWebServer server = new MockWebServer();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    public int status = 200;

    @Override
    protected void before() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                bodies.add(request.getBody().readUtf8());
                return new MockResponse().setResponseCode(status);
            }
        });
        EventTracker.getInstance().serverUrl = server.url("/events").toString();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Runs the main looper until at least this many bodies hold the text. */
    public void awaitPosts(String text, int expected) throws InterruptedException {
        for (int i = 0; i < 100 && count(text) < expected; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertTrue(bodies.toString(), count(text) >= expected);
    }

    public long count(String text) {
        return bodies.stream().filter(body -> body.contains(text)).count();
    }
}
