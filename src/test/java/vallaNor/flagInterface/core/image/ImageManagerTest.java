package vallaNor.flagInterface.core.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import vallaNor.flagInterface.core.support.Logger;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    /** The disk cache's charset is hidden, so a load stops at its cache lookup and no image is fetched. */
    @Test
    public void anImageDownloadStopsAtItsDiskCacheLookup() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/splash.png").toString();

        Logger.init(RuntimeEnvironment.getApplication(), "game");
        ReflectionHelpers.setStaticField(ImageManager.class, "instance", null);
        ImageManager manager = ImageManager.getInstance(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        ImageManager.config.listener = new ImageOptions.Listener() {
            @Override public void onLoadStart(View view) { events.add("start"); }
            @Override public void onLoadCancel(View view) { events.add("cancel"); }
            @Override public void onLoadFailed(String url, String message) { events.add("failed"); }
        };
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        manager.display(view, url);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();

        assertEquals(List.of("cancel"), events);
        assertEquals(0, server.getRequestCount());
        assertNull(manager.getMemoryBitmap(url));
    }

    @Test
    public void twoViewsInOneContainerShowingOneImageAreBothLoaded() {
        ReflectionHelpers.setStaticField(ImageManager.class, "instance", null);
        ImageManager manager = ImageManager.getInstance(RuntimeEnvironment.getApplication());
        List<View> loading = new ArrayList<>();
        ImageManager.config.listener = new ImageOptions.Listener() {
            @Override public void onLoadStart(View view) { }
            @Override public void onLoadCancel(View view) { loading.add(view); }
            @Override public void onLoadFailed(String url, String message) { }
        };
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        ImageView first = new ImageView(RuntimeEnvironment.getApplication());
        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        container.addView(first);
        container.addView(second);
        manager.display(first, "http://localhost/icon.png", true);
        manager.display(second, "http://localhost/icon.png", true);
        assertEquals(List.of(first, second), loading);
    }
}
