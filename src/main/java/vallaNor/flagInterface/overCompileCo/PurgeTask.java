/*
 * Runnable that asks the AdManager shared through AdFacade to loadDefault for the stored activity
 * with false; run reads only the activity.
 */
package vallaNor.flagInterface.overCompileCo;

import android.app.Activity;

/**
 * 运行时以 false 调用 AdFacade.getDelegate().loadDefault(activity, false)。
 */
class PurgeTask implements Runnable{

    final UiStateDispatcher listener;

    final Activity activity;

    PurgeTask(UiStateDispatcher listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdFacade.getDelegate().loadDefault(activity, false);
    }

}
