/*
 * Abstract contract for launchers: report availability, start with an activity, apply a delay in
 * milliseconds-style long, and release.
 */
package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

public abstract class BaseLauncher {
    private static String logTag = "vallaNor.flagInterface.overCompileCo.x4rcm";

    public abstract boolean isAvailable();

    public abstract void startWith(Activity activity);

    public abstract void release();

    public abstract void applyDelay(long j);
}
