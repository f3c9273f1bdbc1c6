/*
 * Tracks and forces the activity's orientation between portrait and landscape, sharing static
 * state with OrientationApplier. onCreate must run first: it records the screen size, applies the
 * starting orientation and builds the sensor manager, accelerometer and SensorOrientationListener
 * that registerSensor and unregisterSensor use. commandCoConc either records a pending lock when
 * auto-rotate is enabled or posts an OrientationApplier to the UI thread, which sets the override
 * and calls applyOrientation. isCurrentLandscape reads the override first and then the
 * manifest-declared orientation. lastRotation, saved on leaving landscape, picks which landscape
 * side applyOrientation locks to.
 */
package vallaNor.hiEvent.equalityReferenceTemp.coInvo;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

import java.util.Locale;

public class scrollOnline
{
	static final String TAG = "scrollOnline";

	/**
	 * Chooses the path in commandCoConc: when true, a lock request is only recorded, and when
	 * false, the orientation is applied at once.
	 */
	private static boolean  autoRotateEnabled;
	private static boolean  rotationInProgress;
	private static int      shortSide;
	private static int      longSide;
	private static Sensor   accelerometer;
	private static boolean  lockRequested;
	private static SensorManager sensorManager;
	/**
	 * When true, isCurrentLandscape returns overrideValue and does not look up the manifest
	 * orientation.
	 */
	static boolean              orientationOverride;
	static boolean              overrideValue;
	/**
	 * Holds a Surface.ROTATION_* value. It starts at 0 (ROTATION_0), so before any save
	 * applyOrientation(true) picks plain landscape.
	 */
	static int                  lastRotation;
	private static RotationListener listener;

	@SuppressLint("NamingConventionWarning")
	public static boolean rotationRequested;

	static SensorOrientationListener orientationSensorListener;



	/**
	 * Reads the layout direction of the default locale, not the activity's configuration.
	 */
	public static boolean isRtlLayout()
	{
		return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
	}

	public static void setAutoRotateEnabled(boolean autoRotateEnabled)
	{
		scrollOnline.autoRotateEnabled = autoRotateEnabled;
	}

	public static boolean getAutoRotateEnabled()
	{
		return autoRotateEnabled;
	}

	public static boolean getRotationInProgress()
	{
		return rotationInProgress;
	}

	public static boolean isLandscapeOrientation(int orientation)
	{
		// Only the four fixed or sensor landscape constants count. Portrait, sensor, user and
		// unspecified values all return false.
		switch(orientation)
		{
			case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
			case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:       // reverse landscape
			case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
			case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:        // sensor landscape
			{
				return true;
			}
			default:
			{
				return false;
			}
		}
	}



	@SuppressLint("NamingConventionWarning")
	public static void commandCoConc(boolean reverseLandscape)
	{
		Logger.debug(TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 111));

		// With auto-rotate on, nothing is applied here. The request is only stored in
		// lockRequested for readers of getLockRequested.
		if (autoRotateEnabled)
		{

			lockRequested = reverseLandscape;
			rotationInProgress = true;
			Logger.info(TAG, StringCipher.decodeSeedFirst((byte) 111, new byte[]{}, new byte[]{}));
		}
		else
		{
			rotationInProgress = false;
			rotationRequested = true;
			Logger.debug(TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 111) + reverseLandscape);
			// If no activity is available, the method returns with rotationRequested already set
			// to true and nothing applied.
			Activity activity = flexExit.getActivity();
			if (activity == null)
			{
				return;
			}
			// setRequestedOrientation is reached through the runnable on the UI thread.
			activity.runOnUiThread(new OrientationApplier(reverseLandscape, activity));
		}
	}

	public static int getShortSide()
	{
		return shortSide;
	}

	public static void updateScreenSize(int w, int h)
	{
		boolean currentOrientationLandscape = isCurrentLandscape();
		// Width and height are swapped when their order disagrees with the current orientation.
		// Example: landscape with w=1080 and h=1920 gives false != true, so w becomes 1920 and h
		// becomes 1080.
		if (currentOrientationLandscape != w >= h)
		{
			int temp = h;
			h = w;
			w = temp;
		}

		boolean requestedOrientationLandscape = isLandscapeOrientation(flexExit.getActivity().getRequestedOrientation());
		Logger.debug(TAG, StringCipher.decodeSeedMiddle(new byte[]{}, (byte) 111, new byte[]{}) + requestedOrientationLandscape);
		shortSide = w;
		longSide = h;
		Logger.debug(TAG, StringCipher.decodeSeedFirst((byte) 111, new byte[]{}, new byte[]{}) + shortSide + StringCipher.decodeSeedMiddle(new byte[]{}, (byte) 111, new byte[]{}) + longSide);

		// After the swap, w >= h matches the current orientation except for a square screen, so
		// this mostly compares the current orientation with the requested one.
		if ((w >= h) != requestedOrientationLandscape)
		{
			// Our natural screen orientation does not match the orientation to which the activity
			// is supposed to be locked, so we need to apply the correct locked orientation
			applyOrientation(currentOrientationLandscape);
		}

		// The listener is notified on every call, whether or not the orientation was reapplied.
		notifyListener();
	}


	/**
	 *
	 * @param override - when set, isCurrentLandscape() reports value instead of the activity's declared orientation
	 * @param value - the orientation reported while overridden (true for landscape)
	 */
	public static void setOverride(boolean override, boolean value)
	{
		orientationOverride = override;
		overrideValue = value;
		Logger.warn(TAG, StringCipher.decodeSeedFirst((byte) 111, new byte[]{}, new byte[]{}) + orientationOverride);
		Logger.warn(TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 111) + overrideValue);
	}

	public static int getLongSide()
	{
		return longSide;
	}



	public static boolean getLockRequested()
	{
		return  lockRequested;
	}

	public static void registerSensor(Activity activity)
	{
		// Needs onCreate to have run first, because sensorManager and the listener are created
		// there. The activity argument is not used.
		sensorManager.registerListener(orientationSensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
	}

	public static void applyOrientation(boolean lockPlusReverse)
	{
		Activity activity = flexExit.getActivity();

		Logger.debug(TAG, StringCipher.decodeSeedFirst((byte) 111, new byte[]{}, new byte[]{}) + lastRotation);
		Logger.debug(TAG, StringCipher.decodeSeedFirst((byte) 111, new byte[]{}, new byte[]{}) + lockPlusReverse);

		int rotation;
		if (lockPlusReverse)
		{
			// ROTATION_0 or ROTATION_90 lock to landscape, and ROTATION_180 or ROTATION_270 lock
			// to reverse landscape. Example: lastRotation 3 (ROTATION_270) gives
			// SCREEN_ORIENTATION_REVERSE_LANDSCAPE.
			rotation = (lastRotation == Surface.ROTATION_0 || lastRotation == Surface.ROTATION_90) ?
							   ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
							   ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
		}
		else
		{
			// Any non-landscape request is locked to plain portrait, never to reverse portrait.
			rotation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}

		activity.setRequestedOrientation(rotation);

		Logger.debug(TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 111) + lockPlusReverse);
	}

	public static void onCreate(Activity activity, Bundle savedState)
	{
		// The override flags are restored before isCurrentLandscape runs below, so a recreated
		// activity keeps its forced orientation.
		if (savedState != null)
		{
			orientationOverride = savedState.getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 111));
			overrideValue = savedState.getBoolean(StringCipher.decodeSeedFirst((byte) 111, new byte[]{}, new byte[]{}));
			Logger.debug(TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 111) + orientationOverride);
			Logger.debug(TAG, StringCipher.decodeSeedMiddle(new byte[]{}, (byte) 111, new byte[]{}) + overrideValue);
		}

		// Determine the current screen size
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// Height and width are stored as given, without comparing them. updateScreenSize later
		// corrects the pair against the orientation.
		longSide = dm.heightPixels;
		shortSide = dm.widthPixels;

		boolean currentOrientationIsLandscape = isCurrentLandscape();
		applyOrientation(currentOrientationIsLandscape);

		// The handler takes the SensorOrientationListener's messages. The listener starts reversed
		// exactly when the activity starts in landscape.
		OrientationHandler orientationHandler = new OrientationHandler(activity);
		sensorManager = activity.getSystemService(SensorManager.class);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		orientationSensorListener = new SensorOrientationListener(orientationHandler);
		orientationSensorListener.setReverseOrientation(currentOrientationIsLandscape);
	}

	public static boolean isCurrentLandscape()
	{
		Activity activity = flexExit.getActivity();
		// Checked first, before the override, so with no activity the result is false even while
		// the override is set.
		if (activity == null)
		{
			// Assume that we're not in a landscape orientation if we don't have an activity
			return false;
		}

		if (orientationOverride)
		{
			return overrideValue;
		}
		else
		{
			boolean local = false;
			try
			{
				// Reads the orientation declared for this activity, not the orientation it
				// currently requests.
				int screenOrientation = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA).screenOrientation;
				local = isLandscapeOrientation(screenOrientation);
			} catch (PackageManager.NameNotFoundException e)
			{
				Logger.warn(TAG, StringCipher.decodeSeedMiddle(new byte[]{}, (byte) 111, new byte[]{}) + e.getMessage());
			}

			return local;
		}
	}

	public static void unregisterSensor(Activity activity)
	{
		Logger.debug(TAG, StringCipher.decodeSeedFirst((byte) 111, new byte[]{}, new byte[]{}));
		// Saving the rotation here lets the next applyOrientation(true) return to the same
		// landscape side after the sensor is released.
		if(isLandscapeOrientation(activity.getRequestedOrientation()))
		{
			lastRotation = activity.getSystemService(WindowManager.class).getDefaultDisplay().getRotation();
			Logger.debug(TAG, StringCipher.decodeSeedFirst((byte) 111, new byte[]{}, new byte[]{}) + lastRotation);
		}

		// Needs onCreate to have run first, for the same reason as registerSensor.
		sensorManager.unregisterListener(orientationSensorListener);
	}

	public interface RotationListener
	{
		void onRotation();
	}

	/**
	 * An instance method that returns the shared static listener.
	 */
	public  RotationListener getListener()
	{
		return listener;
	}

	public static void setListener(RotationListener current)
	{
		listener = current;
	}

	public static void notifyListener()
	{
		Logger.debug(TAG, StringCipher.decodeSeedMiddle(new byte[]{}, (byte) 111, new byte[]{}));
		// Copying the field to a local first means a setListener(null) between the null check and
		// the call cannot cause a NullPointerException.
		RotationListener currentListener = listener;
		if (currentListener != null)
		{
			currentListener.onRotation();
		}
	}

	public static void setRotationInProgress(boolean rotationInProgress)
	{
		scrollOnline.rotationInProgress = rotationInProgress;
	}

	public static void setLockRequested(boolean lockRequested)
	{
		scrollOnline.lockRequested = lockRequested;
	}
}
