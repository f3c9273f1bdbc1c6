/*
 * Builds a non-cancelable alert dialog on the current activity, using the app's own icon and
 * label, with message and button texts resolved through stringPatt. The dialog is shown only while
 * the activity is not finishing. After it is shown, its window width is set by screen orientation.
 * Then stringPatt.dialogListener, if set, is notified.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Crypto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import vallaNor.flagInterface.core.support.Logger;

class DialogOwner implements Runnable {
    @Override
    public void run() {
        Activity currentActivity = flexExit.getActivity();
        PackageManager packageManager = currentActivity.getPackageManager();
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
        builder.setIcon(packageManager.getApplicationIcon(currentActivity.getApplicationInfo()));
        builder.setTitle(packageManager.getApplicationLabel(currentActivity.getApplicationInfo()));
        builder.setMessage(stringPatt.resolveValue(Crypto.decryptB(new byte[]{}, new byte[]{}, (byte) 10), currentActivity));
        // With cancelable off, back presses and outside taps do not dismiss the dialog, so the
        // user must pick one of the two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(stringPatt.resolveValue(Crypto.decryptC(new byte[]{}, (byte) 10, new byte[]{}), currentActivity), new DismissClickListener(this));
        builder.setPositiveButton(stringPatt.resolveValue(Crypto.decryptB(new byte[]{}, new byte[]{}, (byte) 10), currentActivity), new DialogDismissListener(this));
        Dialog dialog = builder.create();
        // On a finishing activity nothing is shown and control falls through to the final log
        // call.
        if (!currentActivity.isFinishing()) {
            Logger.d(Crypto.decryptA((byte) 10, new byte[]{}, new byte[]{}), Crypto.decryptA((byte) 10, new byte[]{}, new byte[]{}) + currentActivity.isFinishing());

            try {
                dialog.show();
                WindowManager windowManager = (WindowManager) currentActivity.getSystemService(WindowManager.class);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // Portrait: 90% of the screen width; landscape: 50%.
                if (((double) displayMetrics.heightPixels) > ((double) displayMetrics.widthPixels)) {
                    // A 1080x2340 portrait screen gives (int)(1080*0.9) = 972 pixels.
                    attributes.width = (int) (((double) displayMetrics.widthPixels) * 0.9d);
                } else {
                    // Equal width and height also lands here; a 2340x1080 landscape screen gives
                    // (int)(2340*0.5) = 1170 pixels.
                    attributes.width = (int) (((double) displayMetrics.widthPixels) * 0.5d);
                }
                Logger.d(Crypto.decryptC(new byte[]{}, (byte) 10, new byte[]{}), Crypto.decryptB(new byte[]{}, new byte[]{}, (byte) 10) + displayMetrics.widthPixels + Crypto.decryptB(new byte[]{}, new byte[]{}, (byte) 10) + attributes.width);
                dialog.getWindow().setAttributes(attributes);
            } catch (Exception e) {
                // Failures in showing or resizing are logged and swallowed, so the listener call
                // below still runs.
                Logger.d(Crypto.decryptA((byte) 10, new byte[]{}, new byte[]{}), Crypto.decryptB(new byte[]{}, new byte[]{}, (byte) 10) + e.toString());
                Logger.e(Crypto.decryptA((byte) 10, new byte[]{}, new byte[]{}), e.getMessage());

            }
            // Reached on every non-finishing path, whether or not show() succeeded.
            if (stringPatt.dialogListener != null) {
                stringPatt.dialogListener.onShow();
                return;
            }
            return;
        }
        // Only the finishing case reaches here, with no dialog shown and no listener call.
        Logger.d(Crypto.decryptA((byte) 10, new byte[]{}, new byte[]{}), Crypto.decryptA((byte) 10, new byte[]{}, new byte[]{}) + currentActivity.isFinishing());
    }
}
