/*
 * Abstract contract for loaders: report availability, initialise with an activity, post after a
 * delay, and release.
 */
package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

public abstract class BaseLoader {
    private static String logTag = "vallaNor.flagInterface.overCompileCo.yw7ai";

    public abstract boolean isAvailable();

    public abstract void init(Activity activity);

    public abstract void release();

    public abstract void postWithDelay(long j);
}
