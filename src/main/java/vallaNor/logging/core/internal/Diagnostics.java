package vallaNor.logging.core.internal;

import android.util.Log;

/** Warnings about the logging itself. */
public final class Diagnostics {

    private static final String TAG = "Diagnostics";

    private static final Diagnostics INSTANCE = new Diagnostics();

    private Diagnostics() { }

    public static Diagnostics getInstance() {
        return INSTANCE;
    }

    public void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
