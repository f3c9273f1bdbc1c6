/*
 * Abstract base for a handler driven against an Android Activity: subclasses implement the game,
 * prepare, present and release steps. The base holds a pending flag and a Listener that callers
 * set and read.
 */
package vallaNor.flagInterface.overCompileCo;

import app.ads.loader.Listener;
import android.app.Activity;

public abstract class ActivityHandler {
    private static String LOG_TAG = "vallaNor.flagInterface.overCompileCo.jui5ax1";

    public abstract void gameImpl(Activity activity);
    public abstract void prepare(Activity activity);
    public abstract void present(Activity activity);
    public abstract void release();

    public boolean pending = false;
    public Listener listener;

    public void setListener(Listener Listener_) {
        listener = Listener_;
    }

    public Listener getListener() {
        return listener;
    }

    public void setPending(boolean ha) {
        pending = ha;
    }
}
