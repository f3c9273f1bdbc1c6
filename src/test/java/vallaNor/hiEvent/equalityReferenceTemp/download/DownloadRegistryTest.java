package vallaNor.hiEvent.equalityReferenceTemp.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;
import vallaNor.hiEvent.equalityReferenceTemp.executor.view.ProgressBarTarget;

@RunWith(RobolectricTestRunner.class)
public class DownloadRegistryTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();
    private DownloadRegistry registry;

    @Before
    public void start() throws Exception {
        server.start();
        registry = DownloadRegistry.getInstance(RuntimeEnvironment.getApplication());
        registry.setConfig(new DownloaderBuilder(RuntimeEnvironment.getApplication()).setCacheDir(folder.getRoot()).build());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void blockingDownloadGivesTheFetchedFile() throws Exception {
        server.enqueue(new MockResponse().setBody("pack"));
        String url = server.url("/pack.zip").toString();
        File file = registry.download(url, "levels");
        assertEquals("pack", new String(Files.readAllBytes(file.toPath())));
        assertEquals("/pack.zip", server.takeRequest().getPath());
        assertTrue(file.getName(), file.getName().startsWith(String.valueOf(url.hashCode())));
    }

    @Test
    public void anAttachedViewGetsTheProgressOfAQueuedDownloadAndIsUnregisteredAtItsEnd() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[16384]))
                .throttleBody(1024, 100, TimeUnit.MILLISECONDS));
        String url = server.url("/big.bin").toString();
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        ProgressBarTarget target = new ProgressBarTarget(bar);
        List<String> events = new CopyOnWriteArrayList<>();
        registry.enqueue(1, "levels", url, new DownloadListener() {
            @Override public void onSuccess(DownloadTask task, File file) { events.add("success " + file.length()); }
            @Override public void onError(DownloadTask task, int errorType, String errorMessage) { events.add("error"); }
        }, (task, done, total) -> events.add(done + "/" + total));
        server.takeRequest();
        registry.putTagPath(target, "levels");
        registry.attach("levels", url, target);
        shadowOf(Looper.getMainLooper()).idle();
        int attached = bar.getProgress();
        for (int i = 0; i < 500 && (!events.contains("success 16384") || registry.getTagPath(target) != null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(events.toString(), events.contains("success 16384"));
        assertTrue(events.contains("1024/16384"));
        assertTrue("progress when attached: " + attached, attached < 100);
        assertEquals(100, bar.getProgress());
        assertNull(registry.getTagPath(target));
    }
}
