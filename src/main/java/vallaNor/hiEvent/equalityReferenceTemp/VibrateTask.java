/*
 * Runnable that vibrates the device for the given number of milliseconds through the activity's
 * Vibrator service.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.StringCipher;

import android.app.Activity;
import android.os.Vibrator;

import vallaNor.flagInterface.core.support.Logger;

/**
 * Uses the single-shot vibrate(long) call and passes duration through unchanged.
 */
class VibrateTask implements Runnable
{
    final Activity activity;
    final long duration;

    VibrateTask(final Activity activity, final long duration)
    {
        this.activity = activity;
        this.duration = duration;
    }
    @Override
    public void run()
    {
        try
        {
            // Only NullPointerException is caught, for example when getSystemService returns no
            // Vibrator. Other exceptions, such as a SecurityException, propagate to whoever runs
            // the task.
            Vibrator vibrator =
                    (Vibrator) activity.getSystemService(Vibrator.class);
            vibrator.vibrate(duration);
        }
        catch (NullPointerException e)
        {
            Logger.error(
                    StringCipher.restore((byte) -24, new byte[] {}, new byte[] {}),
                    e.getMessage());
        }
    }
}
