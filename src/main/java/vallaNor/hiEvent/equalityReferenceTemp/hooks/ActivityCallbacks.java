package vallaNor.hiEvent.equalityReferenceTemp.hooks;

import android.app.Activity;
import android.os.Bundle;

public class ActivityCallbacks {

    private static final String TAG = "";

    public static void onActivityDestroyed(Activity activity) {
    }

    public static void onActivityPaused(Activity activity) {
    }

    public static void onActivityResumed(Activity activity) {
    }
    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }
}
