package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.DownloadCallback;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private File file;

    @Before
    public void start() throws Exception {
        server.start();
        RequestManager.getInstance().init(new RequestConfigBuilder(RuntimeEnvironment.getApplication()).build());
        file = folder.newFile("shot.png");
        Files.write(file.toPath(), new byte[3000]);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private void upload(String url) throws InterruptedException {
        RequestManager.getInstance().enqueue(Map.of("user", "7"), url, file.getPath(), "image/png", "avatars",
                new DownloadCallback<Object>() {
                    @Override public void onSuccess(DownloadRequest request, Object result) { events.add("success " + result); }
                    @Override public void onFailure(DownloadRequest request, int code, String msg) { events.add("failure " + code); }
                },
                (written, total, percent) -> events.add(written + "/" + total + " " + percent + "%"), null);
        for (int i = 0; i < 500 && !events.toString().matches(".*(success|failure).*"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The part's headers are hidden, so under the stand-ins the upload stops before it is sent. */
    @Test
    public void anUploadStopsAtItsHiddenPartHeaders() throws Exception {
        server.enqueue(new MockResponse().setBody("stored"));
        upload(server.url("/upload").toString());
        assertEquals(List.of("failure 0"), events);
        assertEquals(0, server.getRequestCount());
    }
}
