package vallaNor.flagInterface.core.support;

import android.app.Activity;

/** A third-party hook that is told when an activity is attached. */
public interface HookBase {

    void onAttach(Activity activity);
}
