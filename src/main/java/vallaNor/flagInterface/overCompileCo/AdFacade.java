package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.adloader.AdManager;

import quaviZa.statusPoItem.inputpanel.ActivityHolder;

import java.util.Locale;

@SuppressLint("NamingConventionWarning")
public class AdFacade {

    private static final String LOG_TAG = StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34);

    static AdManager delegate = new AdManager();

    private static boolean enabled = false;

    /**
     * {@link AdManager} field getter
     * @return {@link #delegate}
     */
    public static AdManager getDelegate() {
        return delegate;
    }

    /**
     * Only writes a log message.
     */
    public static void logMessage() {
        Logger.info(LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34));
    }

    /**
     * Calls {@link AdManager#showSplash} on the UI thread.
     */
    public static void refreshOnMainThread() {
        Logger.info(LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34));
        Activity activity = ActivityHolder.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) { 
            delegate.showSplash(activity);
        } else {
            activity.runOnUiThread(new ActivityLaunchTask(activity));
        }
    }

    /**
     * Passes to
     * {@link AdManager#showAdAt(Activity, int, int, String, boolean)}
     * with {@code adText} set to empty String and {@code property} set to false
     */
    public static void showAt(int row, int column) {
        Logger.info(LOG_TAG, String.format(Locale.CHINA, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34), row, column));
        Activity activity = ActivityHolder.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAdAt(activity, row - 1, column - 1, "", false);
        } else {
            activity.runOnUiThread(new PositionedActionTask(activity, row, column));
        }
    }

    /**
     * Calls
     * {@link AdManager#scheduleAds(Activity)} on the UI thread.
     */
    public static void scheduleAds() {
        Logger.info(LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34));
        Activity activity = ActivityHolder.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.scheduleAds(activity);
        } else {
            activity.runOnUiThread(new ActivityTask2(activity));
        }
    }

    /**
     * Only writes a log message.
     */
    public static void logInvoke() {
        Logger.info(LOG_TAG, StringCipher.decodeOffset(new byte[]{}, (byte) 34, new byte[]{}));
    }

    /**
     * @return Result of
     * {@link AdManager#isVisibleAt(int, int)}
     */
    public static boolean isVisible(int row, int column) {
        boolean visible = delegate.isVisibleAt(row - 1, column - 1);
        Logger.info(LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34) + visible);
        return visible;
    }

    /**
     * Passes to
     * {@link AdManager#loadAt(Activity, int, int)}
     */
    public static void loadAt(int row, int column) {
        Logger.info(LOG_TAG, String.format(Locale.CHINA, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34), row, column));
        Activity activity = ActivityHolder.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.loadAt(activity, row - 1, column - 1);
        } else {
            activity.runOnUiThread(new ShowDialogTask2(activity, row, column));
        }
    }

    /**
     * Passes to
     * {@link AdManager#applyLayout(int, int, boolean, int, int, int, int)}
     */
    public static void applyCustomStyle(int row, int column, boolean property, int bottomOffset, int rightOffset, int headerOffset, int minOffset) {
        Logger.info(LOG_TAG, String.format(StringCipher.decodeOffset(new byte[]{}, (byte) 34, new byte[]{}),
                row, column, bottomOffset, rightOffset, headerOffset, minOffset));
        Activity activity = ActivityHolder.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.applyLayout(row, column, property, bottomOffset - 1, rightOffset - 1, headerOffset, minOffset);
        } else {
            activity.runOnUiThread(new DeferredUpdateTask(row, column, property, bottomOffset, rightOffset, headerOffset, minOffset));
        }
    }

    /**
     * Passes to
     * {@link AdManager#showAdAt(Activity, int, int, String, boolean)}
     * with {@code property} set to false
     */
    public static void showAtWithText(int row, int column, String adText) {
        Logger.info(LOG_TAG, String.format(Locale.CHINA, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34), row, column, adText));
        Activity activity = ActivityHolder.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAdAt(activity, row - 1, column - 1, adText, false);
        } else {
            activity.runOnUiThread(new ShowDialogTask(activity, row, column, adText));
        }
    }
}
