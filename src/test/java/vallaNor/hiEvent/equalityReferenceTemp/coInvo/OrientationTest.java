package vallaNor.hiEvent.equalityReferenceTemp.coInvo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class OrientationTest {

    private static void tilt(float x) throws InterruptedException {
        SensorEvent event = SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER),
                new float[]{x, 0f, 0f}).build();
        scrollOnline.orientationSensorListener.onSensorChanged(event);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        scrollOnline.orientationSensorListener.onSensorChanged(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void landscapeLockFollowsTheSensorEvenAfterTheGameWasInTheBackground() throws Exception {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        Activity activity = controller.get();
        scrollOnline.commandCoConc(true);
        assertTrue(scrollOnline.isCurrentLandscape());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        tilt(-9.8f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        tilt(9.8f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        scrollOnline.commandCoConc(false);
        assertFalse(scrollOnline.isCurrentLandscape());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
