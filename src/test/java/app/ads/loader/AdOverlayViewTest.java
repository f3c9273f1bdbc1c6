package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import vallaNor.flagInterface.overCompileCo.widget.TouchInterceptFrameLayout;
import vallaNor.hiEvent.equalityReferenceTemp.taskCustom.diDefi;

/** The overlay close button and its delay, and the touch report over the touch-intercepting frame. */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        diDefi.updateConfig("");
    }

    @Test
    public void closeButtonSitsTopEndAndItsDelayFollowsTheCooldown() {
        AdOverlayView overlay = new AdOverlayView(activity, 40);
        ImageView close = overlay.createCloseButton(activity, 40);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) close.getLayoutParams();
        assertEquals(40, lp.width);
        assertEquals(Gravity.TOP | Gravity.END, lp.gravity);
        assertNotNull(close.getDrawable());
        diDefi.updateConfig("{\"cooldown_enabled\": true, \"min_cooldown_seconds\": 10, \"max_cooldown_seconds\": 20,"
                + " \"cooldown_delay\": 3, \"default_delay\": 1}");
        overlay.setLastShownTime(System.currentTimeMillis());
        assertEquals(3.0, overlay.computeDelay(), 0.0);
        overlay.setLastShownTime(0);
        assertEquals(1.0, overlay.computeDelay(), 0.0);
        diDefi.updateConfig("{\"cooldown_enabled\": true, \"min_cooldown_seconds\": 1, \"max_cooldown_seconds\": 1.5,"
                + " \"cooldown_delay\": 3, \"default_delay\": 1}");
        assertEquals(1.0, overlay.computeDelay(), 0.0);
    }

    @Test
    public void touchesOutsideTheTargetAreInterceptedAndReported() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        TouchInterceptFrameLayout frame = new TouchInterceptFrameLayout(activity);
        View target = new View(activity);
        frame.addView(target, new FrameLayout.LayoutParams(50, 50));
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(200, 100);
        at.leftMargin = 100;
        at.topMargin = 50;
        root.addView(frame, at);
        shadowOf(Looper.getMainLooper()).idle();
        frame.setTouchTarget(target);
        frame.setLoggingEnabled(true);
        assertFalse(frame.onInterceptTouchEvent(touch(10, 10)));
        assertTrue(frame.onInterceptTouchEvent(touch(150, 60)));
        AdViewState<String> state = new AdViewState<>();
        state.setTargetView(frame);
        ShadowLog.clear();
        state.reportTouch(1);
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            reported |= item.msg.endsWith("0.750.6");
        }
        assertTrue(reported);
    }

    private static MotionEvent touch(float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
    }
}
