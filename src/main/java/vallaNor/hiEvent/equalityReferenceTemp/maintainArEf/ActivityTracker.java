/*
 * Listens to activity lifecycle callbacks for the BaseApplication. Each callback logs the activity
 * under the application's log tag. In the main process it also sends a (screen name, label) pair
 * to the EventTracker singleton before and after the callback's own work. Creation and destruction
 * keep AppManager's activity stack in step and hand the new activity to stringPatt and the
 * application. Resume, pause, start and stop drive EventTracker's current-screen and nesting
 * state, and start also notifies TenjinTracker. The application's isMainProcess flag gates every
 * EventTracker call.
 */
package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import crypto.StringCrypto;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.TenjinTracker;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

/**
 * Package-private, so it can only be created from this package. The application passes itself in
 * so the callbacks can reach its context, log tag, process flag and attachActivity.
 */
class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Read in every callback and never reassigned, so isMainProcess is sampled each time rather
     * than copied at construction.
     */
    final BaseApplication application;

    ActivityTracker(final BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Secondary processes skip all EventTracker reporting, but the logging, stack and attach
        // steps below still run for them.
        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedFirst((byte) -14, new byte[]{}, new byte[]{}));
        }
        Logger.debug(application.logTag, activity.getLocalClassName() + StringCrypto.decryptSeedFirst((byte) -14, new byte[]{}, new byte[]{}) + activity);

        // This push runs in every process, matching the unconditional popActivity in
        // onActivityDestroyed so the stack cannot keep destroyed activities.
        AppManager.getInstance().pushActivity(activity);

        stringPatt.recordActivity(activity);

        // Runs after AppManager and stringPatt have recorded the activity, so the application sees
        // a fully registered activity.
        application.attachActivity(activity);

        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedFirst((byte) -14, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedFirst((byte) -14, new byte[]{}, new byte[]{}));
        }
        Logger.debug(application.logTag, activity.getLocalClassName() + StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -14) + activity);

        // Unconditional like the push in onActivityCreated; removing either side would leave the
        // two sides out of step.
        AppManager.getInstance().popActivity(activity);

        // Clears FLAG_KEEP_SCREEN_ON on the window so the destroyed screen no longer holds that
        // flag.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedMiddle(new byte[]{}, (byte) -14, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -14));
        }
        Logger.debug(application.logTag, activity.getLocalClassName() + StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -14) + activity);
        if (application.isMainProcess) {
            // Pairs with setCurrentScreen in onActivityResumed, so EventTracker sees each visible
            // screen open and close in order.
            EventTracker.getInstance().onScreenLeft(activity.getLocalClassName());
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedMiddle(new byte[]{}, (byte) -14, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedMiddle(new byte[]{}, (byte) -14, new byte[]{}));
        }
        Logger.debug(application.logTag, activity.getLocalClassName() + StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -14) + activity);
        if (application.isMainProcess) {
            // Set only in the main process and not cleared on pause, so it keeps pointing at the
            // last resumed activity until another resumes.
            BaseApplication.currentActivity = activity;
            EventTracker.getInstance().setCurrentScreen(activity.getLocalClassName());
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedFirst((byte) -14, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.debug(application.logTag, activity.getLocalClassName() + StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -14) + activity);
        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -14));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedMiddle(new byte[]{}, (byte) -14, new byte[]{}));
        }
        Logger.debug(application.logTag, activity.getLocalClassName() + StringCrypto.decryptSeedFirst((byte) -14, new byte[]{}, new byte[]{}) + activity);

        // Runs in every process, unlike the EventTracker calls around it.
        TenjinTracker.onActivityStarted(activity);

        if (application.isMainProcess) {
            // Pairs with onExitNested in onActivityStopped, so overlapping started activities,
            // such as A started before B stops, can be tracked as nested.
            EventTracker.getInstance().onEnterNested(activity.getLocalClassName());
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedFirst((byte) -14, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (application.isMainProcess) {
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedMiddle(new byte[]{}, (byte) -14, new byte[]{}));
        }
        Logger.debug(application.logTag, activity.getLocalClassName() + StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -14) + activity);

        if (application.isMainProcess) {
            EventTracker.getInstance().onExitNested(activity.getLocalClassName());
            EventTracker.getInstance().trackPairWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringCrypto.decryptSeedLast(new byte[]{}, new byte[]{}, (byte) -14));
        }
    }
}
