package vallaNor.hiEvent.equalityReferenceTemp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.RelativeLayout;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.declReturn.SplashController;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Activity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void splashCoversTheGameInItsOwnLayerUntilHiddenAndLeavesTheGameInPlace() {
        RelativeLayout root = flexExit.getRootLayout();
        int gameViews = root.getChildCount();
        SplashController.showSplash();
        idle();
        assertEquals(gameViews + 1, root.getChildCount());
        RelativeLayout layer = (RelativeLayout) root.getChildAt(gameViews);
        assertEquals(1, layer.getChildCount());
        SplashController.hideSplash();
        idle();
        assertEquals(0, layer.getChildCount());
        assertTrue(root.getChildAt(0) instanceof android.opengl.GLSurfaceView);
    }

    @Test
    public void aSplashShownAgainAfterItsActivityIsFinishedShowsOnTheNewOne() {
        SplashController.showSplash();
        idle();
        activity.finish();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        RelativeLayout root = flexExit.getRootLayout();
        int gameViews = root.getChildCount();
        SplashController.showSplash();
        idle();
        assertEquals(gameViews + 1, root.getChildCount());
        assertEquals(1, ((RelativeLayout) root.getChildAt(gameViews)).getChildCount());
    }

    @Test
    public void loadingDialogShowsOverTheActivityAndIsDismissed() {
        LoadingDialog dialog = new LoadingDialog(activity, "", "frames");
        dialog.show();
        idle();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    /** Robolectric's bitmaps note the part of the source that a crop takes. */
    @Test
    public void cropViewsStayInsideTheImageAndAZoomedImageFillsItsCropBox() {
        CropImageView crop = new CropImageView(activity);
        crop.layout(0, 0, 100, 100);
        crop.setSource(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        crop.moveBy(-10f, 0);
        crop.moveBy(20f, 30);
        crop.moveBy(10f, 10);
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        crop.draw(new Canvas(shown));
        assertTrue(shadowOf(shown).getDescription().contains("at (40,30) "));

        // Larger than the box both ways: at its smallest the image still covers the square box (margin 0, view width).
        ZoomImageView zoom = new ZoomImageView(activity);
        zoom.setImageBitmap(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        activity.setContentView(zoom);
        idle();
        zoom.onGlobalLayout();
        assertTrue(zoom.mMinScale * 600 >= zoom.getWidth() - 0.5f);
    }
}
