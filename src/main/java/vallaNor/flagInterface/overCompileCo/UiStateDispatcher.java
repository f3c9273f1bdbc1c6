package vallaNor.flagInterface.overCompileCo;

import crypto.CryptoUtil;

import android.app.Activity;
import android.os.Looper;

import sdk.util.text.StringTransform;
import sdk.util.text.cache.CacheStore;

import host.ui.inputpanel.ActivityProvider;

/**
 * Runnable that picks the launch path from the report state and a cached
 * flag, running it directly on the main thread or posting it to the UI thread.
 */
class UiStateDispatcher implements Runnable {

    @Override
    public void run() {

        if (PluginRegistry.hasReported && CryptoUtil.decrypt(new byte[]{}, (byte) -19, new byte[]{}).equals(StringTransform.transform(CryptoUtil.decrypt(new byte[]{}, (byte) -19, new byte[]{})))) {
            final Activity activity = ActivityProvider.currentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                RegistryHolder.instance.isPosted();
            } else {
                activity.runOnUiThread(new IdleReleaseTask(this));
            }
        } else if (Boolean.parseBoolean(CacheStore.getCachedOrDefault(CryptoUtil.decrypt(new byte[]{}, (byte) -19, new byte[]{}), CryptoUtil.decrypt(new byte[]{}, (byte) -19, new byte[]{})))) {
            final Activity activity = ActivityProvider.currentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                DelegateHolder.getDelegate().openPartner(activity, false);
            } else {
                activity.runOnUiThread(new PurgeTask(this, activity));
            }
        } else {
            final Activity activity = ActivityProvider.currentActivity();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                RegistryHolder.instance.isPosted();
            } else {
                activity.runOnUiThread(new ForwardRunnable(this));
            }
        }
    }
}
