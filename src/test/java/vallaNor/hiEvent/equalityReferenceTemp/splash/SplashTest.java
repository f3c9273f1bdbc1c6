package vallaNor.hiEvent.equalityReferenceTemp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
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
    public void loadingDialogShowsOverTheActivityAndIsDismissed() {
        LoadingDialog dialog = new LoadingDialog(activity, "", "frames");
        dialog.show();
        idle();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pickedPhotoIsTurnedUprightThenZoomedByDoubleTapAndCropped() throws Exception {
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        ZoomImageLayout layout = new ZoomImageLayout(activity, null);
        activity.addContentView(layout, new FrameLayout.LayoutParams(300, 400));
        layout.loadImage(photo.getPath(), true);
        idle();
        ZoomImageView image = (ZoomImageView) layout.getChildAt(0);
        Drawable drawable = image.getDrawable();
        assertEquals(20, drawable.getIntrinsicWidth());
        assertEquals(40, drawable.getIntrinsicHeight());

        float fitted = image.getCurrentScale();
        long now = SystemClock.uptimeMillis();
        new DoubleTapListener(image).onDoubleTap(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 200, 0));
        idle();
        assertEquals(2 * fitted, image.getCurrentScale(), 0.01f);

        Bitmap cropped = layout.getBitmap();
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertTrue(cropped.getWidth() < 300);
    }
}
