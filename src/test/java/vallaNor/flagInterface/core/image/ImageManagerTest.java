package vallaNor.flagInterface.core.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import vallaNor.flagInterface.core.support.Logger;

@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {

    @Test
    public void displaysADownloadedImageAndKeepsItInBothCaches() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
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
        for (int i = 0; i < 500 && events.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.shutdown();

        assertEquals(List.of("cancel", "start"), events);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(4, shown.getWidth());
        assertSame(shown, manager.getMemoryBitmap(url));
        assertNotNull(manager.getCachedBitmap(url));
        ImageView again = new ImageView(RuntimeEnvironment.getApplication());
        manager.display(again, url);
        assertSame(shown, ((BitmapDrawable) again.getDrawable()).getBitmap());
    }
}
