package quaviZa.statusPoItem.inputpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

/** The engine's downloader against a server on this machine; results reach the engine on the GL thread. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();
    private Downloader downloader;

    @Before
    public void start() throws Exception {
        EngineCalls.calls.clear();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        server.start();
        downloader = Downloader.create(1, 10, ".tmp", 1);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadsToAFileWithProgress() throws Exception {
        server.enqueue(new MockResponse().setBody("hello"));
        File target = new File(folder.getRoot(), "levels/pack.bin");
        Downloader.createTask(downloader, 3, server.url("/pack.bin").toString(), target.getPath(), new String[]{"X-Game", "1"});
        assertEquals("delegate 3 0 null null", EngineCalls.await("delegate"));
        assertTrue(EngineCalls.calls.contains("progress 3 5 5"));
        assertEquals("hello", new String(Files.readAllBytes(target.toPath())));
        assertEquals("1", server.takeRequest().getHeader("X-Game"));
    }

    @Test
    public void aDirectoryAsDestinationFailsAndFreesItsPlace() throws Exception {
        String url = server.url("/pack.bin").toString();
        server.enqueue(new MockResponse().setBody("next"));
        Downloader.createTask(downloader, 5, url, folder.getRoot().getPath(), new String[0]);
        Downloader.createTask(downloader, 8, url, "", new String[0]);
        String delegated = EngineCalls.await("delegate 5");
        assertTrue(delegated, delegated.startsWith("delegate 5 0 ") && delegated.contains(url));
        assertTrue(folder.getRoot().isDirectory());
        assertEquals("delegate 8 0 null next", EngineCalls.await("delegate 8"));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void errorsAndCancelsReachTheEngineAndACancelledWaitingDownloadNeverRuns() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setBody("slow").setHeadersDelay(5, TimeUnit.SECONDS));
        File target = new File(folder.getRoot(), "a.bin");
        Downloader.createTask(downloader, 6, server.url("/missing").toString(), target.getPath(), new String[0]);
        assertTrue(EngineCalls.await("delegate 6").startsWith("delegate 6 -2 "));

        Downloader.createTask(downloader, 7, server.url("/slow").toString(), target.getPath(), new String[0]);
        server.takeRequest();
        assertEquals("/slow", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        Downloader.createTask(downloader, 10, server.url("/waiting").toString(), "", new String[0]);
        Downloader.cancel(downloader, 10);
        Downloader.cancel(downloader, 7);
        assertTrue(EngineCalls.await("delegate 7").contains("Canceled"));
        assertFalse(target.exists());

        server.enqueue(new MockResponse().setBody("after"));
        Downloader.createTask(downloader, 9, server.url("/after").toString(), "", new String[0]);
        assertEquals("delegate 9 0 null after", EngineCalls.await("delegate 9"));
        assertEquals("/after", server.takeRequest().getPath());
        assertFalse(EngineCalls.calls.toString().contains("delegate 10"));
    }
}
