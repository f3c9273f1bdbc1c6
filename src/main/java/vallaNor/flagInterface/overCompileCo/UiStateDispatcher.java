/*
 * Chooses one of three outcomes from the current state and runs it on the main thread. When
 * prSubroutineImplement.hasReported is set and a decrypted value equals its stringPatt-resolved
 * form, it releases the ProcessManager. Otherwise a cached config boolean selects loading the
 * default ad through the AdFacade delegate. Failing both, it releases again. Each branch acts
 * directly when already on the main looper and otherwise posts a task to the activity's UI thread.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import crypto.CryptoUtil;

import android.app.Activity;
import android.os.Looper;


import quaviZa.statusPoItem.inputpanel.BaseActivity;

/**
 * Runnable that picks the launch path from the report state and a cached
 * flag, running it directly on the main thread or posting it to the UI thread.
 */
class UiStateDispatcher implements Runnable {

    @Override
    public void run() {

        // Because && short-circuits, the string comparison runs only when hasReported is true.
        if (prSubroutineImplement.hasReported && CryptoUtil.decrypt(new byte[]{}, (byte) -19, new byte[]{}).equals(stringPatt.resolveValue(CryptoUtil.decrypt(new byte[]{}, (byte) -19, new byte[]{})))) {
            // The activity is captured before the thread check but is used only when posting. The
            // main-thread path never dereferences it.
            final Activity activity = BaseActivity.currentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ProcessManager.getInstance().release();
            } else {
                activity.runOnUiThread(new IdleReleaseTask(this));
            }
        } else if (Boolean.parseBoolean(ConfigReader.getCachedOrDefault(CryptoUtil.decrypt(new byte[]{}, (byte) -19, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, (byte) -19, new byte[]{})))) {
            // Reached only when the cached value parsed as true. Boolean.parseBoolean gives false
            // for null or for anything other than "true" ignoring case, and that sends control to
            // the last branch.
            final Activity activity = BaseActivity.currentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AdFacade.getDelegate().loadDefault(activity, false);
            } else {
                activity.runOnUiThread(new PurgeTask(this, activity));
            }
        } else {
            final Activity activity = BaseActivity.currentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ProcessManager.getInstance().release();
            } else {
                activity.runOnUiThread(new ForwardRunnable(this));
            }
        }
    }
}
