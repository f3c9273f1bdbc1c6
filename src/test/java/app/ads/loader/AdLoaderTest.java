package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The plugin's load and show rules, over a network that answers only when told to. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private final List<Integer> requests = new ArrayList<>();
    private final List<Integer> shown = new ArrayList<>();
    private final AdLoader loader = new AdLoader("test") {
        @Override protected void requestAd(Activity activity, int code) { requests.add(code); }
        @Override protected boolean presentAd(Activity activity, int code) { shown.add(code); return true; }
        @Override protected View bannerView(Activity activity, int code) { return null; }
        @Override protected void destroyAd(int code) { }
    };

    @Test
    public void everyLoadPastTheTimeoutIsRequestedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.requestFormat(activity, 1);
        loader.requestFormat(activity, 2);
        Thread.sleep(30);
        loader.handleTimeout(10);
        assertEquals(List.of(1, 2, 1, 2), requests);
    }

    /** With no game activity the device counts as portrait. */
    @Test
    public void aScheduledAppOpenWaitsForTheAdOfTheCurrentOrientation() {
        loader.activity = Robolectric.buildActivity(Activity.class).setup().get();
        loader.setScheduled(true);
        loader.setScheduleTime(60_000);
        loader.onAdLoaded(5, 1.0);
        assertTrue(loader.isScheduled());
        loader.onAdLoaded(4, 1.0);
        assertEquals(List.of(4), shown);
    }
}
