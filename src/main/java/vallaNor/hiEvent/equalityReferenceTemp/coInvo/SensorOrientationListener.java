package vallaNor.hiEvent.equalityReferenceTemp.coInvo;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public class SensorOrientationListener implements SensorEventListener
{

	/**
	 * An orientation value when device's X-Y plane is too tilted to reliable.
	 */
	public static final int UNKNOWN_ORIENTATION = -1;

	private static final int SENSOR_DELAY = SensorManager.SENSOR_DELAY_UI;
	private static final int FLAG_DISABLED = 0;
	private static final int FLAG_ENABLED = 1;

	private static final String EMPTY_STRING  = "";

	private boolean reverseOrientation;
	private Handler handler;


	public SensorOrientationListener(Handler handler)
	{
		this.handler = handler;

	}

	public void setReverseOrientation(boolean reverseOrientation)
	{
		this.reverseOrientation = reverseOrientation;
	}


	/**
	 * Mathematical strategy: convert orthogonal 3 coordinates to cylindrical coordinates
	 * 数学方法:将正交的3个坐标转换为圆柱坐标系
	 */
	@Override
	public void onSensorChanged(SensorEvent event)
	{

		// x: horizontal (width direction), y: vertical (height direction)
		float ax = -event.values[0];
		float ay = -event.values[1];
		float az = -event.values[2];

		int orientation = UNKNOWN_ORIENTATION;
		// pythagorean theorem: C^2 = a^2+b^2
		if (4 * (ax * ax + ay * ay) >= az * az)
		{                                            //  only when the X-Y plane is not tilted too far
			float radian = (float) Math.atan2(-ay, ax);   // angle in the X-Y plane
			orientation = 90 - Math.round(radian * 57.29578F);	// radians to degrees


			//	coordinate adjust
			while (orientation >= 360)
			{
				orientation -= 360;
			}
			while (orientation < 0)
			{
				orientation += 360;
			}
		}

		//	orientation change notification
		if (handler != null)
		{
			handler.obtainMessage(888, orientation, 1 ^ (reverseOrientation ? 1 : 0)).sendToTarget();
		}
	}




	@Override
	public void onAccuracyChanged(Sensor sensor, int i)
	{
		// Do nothing
	}
}
