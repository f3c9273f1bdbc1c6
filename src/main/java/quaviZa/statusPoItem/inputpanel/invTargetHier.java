/*
 * Listens to motion sensors and keeps their latest readings in a LayerSet: linear acceleration in
 * first, raw acceleration in second and gyroscope rates in third. Accelerometer readings are also
 * remapped to the display orientation and forwarded to InputPane.onAcceleration. Magnetic readings
 * are kept only in magneticValues. Callers register the primary sensors and the magnetometer
 * separately. unregister stops all of them, and changing the update interval registers only the
 * primary three again.
 */
package quaviZa.statusPoItem.inputpanel;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

public class invTargetHier implements SensorEventListener {
    private static final String TAG = "invTargetHier";
    static final float FILTER_FACTOR = 0.25f;
    final float[] accelValues = new float[3];
    final float[] magneticValues = new float[3];
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private final Sensor linearAccelerometer;
    private final Sensor gyroscope;
    private final Context context;
    private final SensorManager sensorManager;
    private final int initialOrientation;
    /**
     * The delay passed to registerListener starts as the SENSOR_DELAY_GAME constant. After
     * setUpdateIntervalSeconds it becomes a period in microseconds.
     */
    private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
    private LayerSet sensorState = new LayerSet(this);

    public invTargetHier(Context ctx) {
        context = ctx;
        // getDefaultSensor returns null for any sensor type the device lacks.
        sensorManager = context.getSystemService(SensorManager.class);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        linearAccelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE); // Initialize gyroscope
        WindowManager windowManager = ctx.getSystemService(WindowManager.class);
        // Captured once at construction. getOrientation gives the display's Surface rotation at
        // that moment, which is later compared with ROTATION_0.
        initialOrientation = windowManager.getDefaultDisplay().getOrientation();
    }

    public LayerSet getSensorState() {
        return sensorState;
    }

    public void unregister() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int i = sensorEvent.sensor.getType();
        if (i == Sensor.TYPE_LINEAR_ACCELERATION) {
            sensorState.first.x = sensorEvent.values[0];
            sensorState.first.y = sensorEvent.values[1];
            sensorState.first.z = sensorEvent.values[2];
        } else if (i == Sensor.TYPE_GYROSCOPE) {
            // sensorEvent.values[0], [1], [2] gives rotational speed around x, y, z axes,
            // stored in degrees per second
            sensorState.third.x = (float)Math.toDegrees(sensorEvent.values[0]);
            sensorState.third.y = (float)Math.toDegrees(sensorEvent.values[1]);
            sensorState.third.z = (float)Math.toDegrees(sensorEvent.values[2]);
        } else if (i == Sensor.TYPE_ACCELEROMETER) {
            sensorState.second.x = sensorEvent.values[0];
            sensorState.second.y = sensorEvent.values[1];
            sensorState.second.z = sensorEvent.values[2];
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            // accelValues keeps the reading as delivered; only the local x and y are remapped
            // below.
            accelValues[0] = x;
            accelValues[1] = y;
            accelValues[2] = sensorEvent.values[2];
            int orientation = context.getResources().getConfiguration().orientation;
            // Axes are swapped only when the display was already rotated at construction.
            boolean needAdjust = initialOrientation != Surface.ROTATION_0;
            
            // For example, x=1 and y=2 become x=-2, y=1 in landscape, or x=2, y=-1 in portrait.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && needAdjust) {
                float temp = x;
                x = -y;
                y = temp;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT && needAdjust) {
                float temp = x;
                x = y;
                y = -temp;
            }
            
            // A 180 or 270 rotation flips both axes after any swap, so x=1, y=2 at rotation 180
            // with no swap gives x=-1, y=-2.
            int rotation = BaseActivity.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) {
                x = -x;
                y = -y;
            }
            // z and the nanosecond timestamp are passed on unchanged.
            InputPane.onAcceleration(x, y, sensorEvent.values[2], sensorEvent.timestamp);
        } else {
            if (i == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues[0] = sensorEvent.values[0];
                magneticValues[1] = sensorEvent.values[1];
                magneticValues[2] = sensorEvent.values[2];
            }
        }
    }

    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public void registerPrimarySensors() {
        // Each registration uses the current sensorDelay; the magnetometer is registered only by
        // registerMagnetometer.
        sensorManager.registerListener(this, accelerometer, sensorDelay);
        sensorManager.registerListener(this, linearAccelerometer, sensorDelay);
        sensorManager.registerListener(this, gyroscope, sensorDelay);
    }

    public void registerMagnetometer() {
        sensorManager.registerListener(this, magnetometer, sensorDelay);
    }

    public void setUpdateIntervalSeconds(float f) {
        // Converts seconds to the microseconds registerListener accepts, so 0.02 s gives 20000.
        // unregister also drops the magnetometer, which is not registered again here.
        sensorDelay = (int) (f * 1000000.0f);
        unregister();
        registerPrimarySensors();
    }
    /**
     * Declared native, so its body lives in native code rather than in Java.
     */
    public static native void ideRoBr(float f, float f2, float f3, long j);
}
