package vallaNor.flagInterface.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpDownloaderTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Records what the downloader reports and lets the test wait for the end. */
    private static class Recorder implements DownloadListener {
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        byte[] data;

        @Override public void onComplete(byte[] data) { this.data = data; events.add("complete"); done.countDown(); }
        @Override public void onError(Throwable throwable) { events.add("error"); done.countDown(); }
        @Override public void onProgress(int progress) { events.add(progress + "%"); }

        Recorder await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    /**
     * The file name is cut at a hidden separator, so under the stand-ins a fetched file can't be named: the download
     * ends in an error and writes nothing, and a failed url can be asked for again.
     */
    @Test
    public void aFileDownloadStopsAtItsNameAndAFailedOneCanBeRetried() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().setBody("level data"));
        String url = server.url("/packs/level1.dat").toString();
        File dir = new File(folder.getRoot(), "packs");

        assertEquals(List.of("error"), downloadFile(url, dir).events);
        assertEquals(List.of("error"), downloadFile(url, dir).events);
        assertEquals(2, server.getRequestCount());
        assertArrayEquals(new String[0], dir.list());
    }

    private static Recorder downloadFile(String url, File dir) throws InterruptedException {
        Recorder recorder = new Recorder();
        HttpDownloader.getInstance().downloadFile(url, dir.getPath(), recorder);
        return recorder.await();
    }

    @Test
    public void fetchesBytesAndAnErrorStatusIsAnError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"a\":1}"));
        Recorder recorder = new Recorder();
        HttpDownloader.getInstance().fetchBytes(server.url("/config.json").toString(), null, recorder);
        assertArrayEquals("{\"a\":1}".getBytes(), recorder.await().data);

        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        Recorder missing = new Recorder();
        HttpDownloader.getInstance().fetchBytes(server.url("/missing.json").toString(), null, missing);
        assertEquals(List.of("error"), missing.await().events);
    }
}
