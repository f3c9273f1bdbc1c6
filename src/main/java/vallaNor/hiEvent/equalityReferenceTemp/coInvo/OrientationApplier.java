/*
 * Forces the activity into portrait or landscape on the UI thread, posted there by
 * scrollOnline.commandCoConc when auto-rotate is off. Running it sets scrollOnline's override so
 * isCurrentLandscape reports the requested value, passes the value to the sensor listener, saves
 * the display rotation when leaving landscape, and then calls scrollOnline.applyOrientation.
 */
package vallaNor.hiEvent.equalityReferenceTemp.coInvo;

import crypto.StringCipher;

import android.app.Activity;
import android.view.WindowManager;

import vallaNor.flagInterface.core.support.Logger;

class OrientationApplier implements Runnable {
    final boolean reverse;
    final Activity activity;

    OrientationApplier(boolean reverse, Activity activity) {
        this.reverse = reverse;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The override is set before applyOrientation so that later isCurrentLandscape calls
        // report this value instead of the manifest orientation.
        scrollOnline.orientationOverride = true;
        scrollOnline.overrideValue = this.reverse;
        // The listener is null until scrollOnline.onCreate has run.
        if (scrollOnline.orientationSensorListener != null) {
            scrollOnline.orientationSensorListener.setReverseOrientation(this.reverse);
        }
        // remember the display rotation when leaving a landscape orientation
        if (!this.reverse && scrollOnline.isLandscapeOrientation(this.activity.getRequestedOrientation())) {
            // The saved rotation makes a later applyOrientation(true) lock to the same landscape
            // side the display had.
            scrollOnline.lastRotation = this.activity.getSystemService(WindowManager.class).getDefaultDisplay().getRotation();
            Logger.warn(scrollOnline.TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 99) + scrollOnline.lastRotation);
        }
        scrollOnline.applyOrientation(this.reverse);
    }
}
