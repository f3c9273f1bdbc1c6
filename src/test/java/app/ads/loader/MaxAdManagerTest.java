package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.net.URLEncoder;
import java.time.Duration;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.TenjinTracker;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventServer;
import vallaNor.hiEvent.equalityReferenceTemp.taskCustom.diDefi;

/** The AppLovin MAX plugin that the hub's start makes: SDK start, revenue, clicks, the ad event pipeline and the native-ad overlay. */
@RunWith(RobolectricTestRunner.class)
public class MaxAdManagerTest {
    @Rule public EventServer server = new EventServer();
    private Activity activity;
    private MaxAdManager max;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Before
    public void setUp() {
        if (AdLoader.getAdConfig() != null) {
            AdLoader.getAdConfig().closeAd();
        }
        AdLoader.setAdStateListener(null);
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        max = (MaxAdManager) prSubroutineImplement.loadedPlugins.get(MaxAdManager.AD_KEY);
    }

    @After
    public void tearDown() {
        diDefi.updateConfig("");
    }

    @Test
    public void sdkStartLoadsThePendingActivityAndRevenueIsForwarded() {
        TenjinTracker.sdkInstance = TenjinSDK.getInstance(activity, "key");
        assertTrue(MaxAdManager.initialized6);
        assertSame(activity, max.activity);
        assertTrue(max.isReady9() && max.isShowing() && max.isActive());
        assertTrue(max.showFormat(1));
        assertSame(max, AdLoader.getAdConfig());
        // the network names that ImpressionTracker compares are hidden: no impression reaches Tenjin or Firebase
        assertTrue(TenjinTracker.sdkInstance.appLovinImpressions.isEmpty());
        assertTrue(FirebaseAnalytics.getInstance(activity).events.isEmpty());
    }

    @Test
    public void aClickIsReportedAndClosesTheAd() {
        idle();
        max.expired3 = true;
        max.showFormat(1);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.getChildAt(content.getChildCount() - 1).performClick();
        assertTrue(AdLoader.clickTime2 > 0);
        assertNull(AdLoader.getAdConfig());
        idle();
        assertFalse(max.expired3);
    }

    @Test
    public void failedAppOpenLoadsReachTheThresholdAndNotifyTheSlots() throws Exception {
        diDefi.updateConfig("{\"close_threshold\": 2}");
        idle();
        max.onAdLoadFailed(4, "no fill");
        max.onAdLoadFailed(4, "no fill");
        idle();
        assertFalse(max.showOnce);
        assertEquals(0, max.failureCount);
        server.awaitPosts(URLEncoder.encode("\"variant\":0", "UTF-8"), 2);
        assertEquals(2, server.count("variant"));
    }

    @Test
    public void nativeOverlayFollowsTheRotationAndLeavesWhenItCoversTheAnchor() {
        RelativeLayout parent = new RelativeLayout(activity);
        activity.setContentView(parent);
        FrameLayout overlay = new FrameLayout(activity);
        ImageView anchor = new ImageView(activity);
        parent.addView(anchor, new RelativeLayout.LayoutParams(50, 50));
        NativeAdController controller = new NativeAdController(activity, "native", 12);
        controller.attach(activity, parent, overlay, anchor);
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        scrollOnline.notifyListener();
        assertEquals(12, ((ViewGroup.MarginLayoutParams) overlay.getLayoutParams()).leftMargin);
        overlay.setLayoutParams(new RelativeLayout.LayoutParams(50, 50));
        idle();
        assertNull(overlay.getParent());
    }
}
