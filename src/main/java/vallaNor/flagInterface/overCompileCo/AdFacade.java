/*
 * Static entry points that route ad calls to one shared AdManager held in delegate. Most methods
 * log the call, take the current activity from BaseActivity, and call the manager directly when
 * already on the main looper; otherwise they post a task object to that activity's UI thread. Row
 * and column arrive 1-based and are lowered by one on the direct path, while the posted tasks
 * receive the raw values. isVisible is the exception: it queries the manager on the caller's
 * thread and returns its answer.
 */
package vallaNor.flagInterface.overCompileCo;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.adloader.AdManager;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.util.Locale;

@SuppressLint("NamingConventionWarning")
public class AdFacade {

    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String LOG_TAG = StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34);

    /**
     * Single AdManager used by every forwarding method here and, through getDelegate, by task
     * classes such as PurgeTask; package-private, so same-package code can reach it directly as
     * well.
     */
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
     * Calls {@link AdManager#resume} on the UI thread.
     */
    public static void refreshOnMainThread() {
        Logger.info(LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34));
        Activity activity = BaseActivity.currentActivity();
        // True only on the main thread; anywhere else the work is handed to runOnUiThread, so
        // resume itself runs on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) { 
            delegate.resume(activity);
        } else {
            activity.runOnUiThread(new ActivityLaunchTask(activity));
        }
    }

    /**
     * Passes to
     * {@link AdManager#request(Activity, int, int, String, boolean)}
     * with {@code adText} set to empty String and {@code property} set to false
     */
    public static void showAt(int row, int column) {
        Logger.info(LOG_TAG, String.format(Locale.CHINA, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34), row, column));
        Activity activity = BaseActivity.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Converts to 0-based indices, e.g. showAt(1, 1) becomes request(activity, 0, 0, "",
            // false).
            delegate.request(activity, row - 1, column - 1, "", false);
        } else {
            // The posted task receives row and column unchanged, not the lowered values.
            activity.runOnUiThread(new PositionedActionTask(activity, row, column));
        }
    }

    /**
     * Calls
     * {@link AdManager#start(Activity)} on the UI thread.
     */
    public static void scheduleAds() {
        Logger.info(LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34));
        Activity activity = BaseActivity.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.start(activity);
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
     * {@link AdManager#canShow(int, int)}
     */
    public static boolean isVisible(int row, int column) {
        // No thread switch here: canShow runs on the caller's thread with 0-based indices, e.g.
        // isVisible(2, 1) asks canShow(1, 0), and the result is logged before being returned.
        boolean visible = delegate.canShow(row - 1, column - 1);
        Logger.info(LOG_TAG, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34) + visible);
        return visible;
    }

    /**
     * Passes to
     * {@link AdManager#showAll(Activity, int, int)}
     */
    public static void loadAt(int row, int column) {
        Logger.info(LOG_TAG, String.format(Locale.CHINA, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34), row, column));
        Activity activity = BaseActivity.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delegate.showAll(activity, row - 1, column - 1);
        } else {
            activity.runOnUiThread(new ShowDialogTask2(activity, row, column));
        }
    }

    /**
     * Passes to
     * {@link AdManager#showBanner(int, int, boolean, int, int, int, int)}
     */
    public static void applyCustomStyle(int row, int column, boolean property, int bottomOffset, int rightOffset, int headerOffset, int minOffset) {
        // Unlike the other format calls this one uses the default locale, and property is not
        // among the logged arguments.
        Logger.info(LOG_TAG, String.format(StringCipher.decodeOffset(new byte[]{}, (byte) 34, new byte[]{}),
                row, column, bottomOffset, rightOffset, headerOffset, minOffset));
        Activity activity = BaseActivity.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Only the two offsets are lowered by one; row, column and the last two values pass
            // through as given, e.g. (2, 3, true, 5, 4, 10, 0) becomes showBanner(2, 3, true, 4,
            // 3, 10, 0).
            delegate.showBanner(row, column, property, bottomOffset - 1, rightOffset - 1, headerOffset, minOffset);
        } else {
            // This task is built without the activity and gets all seven values exactly as
            // received.
            activity.runOnUiThread(new DeferredUpdateTask(row, column, property, bottomOffset, rightOffset, headerOffset, minOffset));
        }
    }

    /**
     * Passes to
     * {@link AdManager#request(Activity, int, int, String, boolean)}
     * with {@code property} set to false
     */
    public static void showAtWithText(int row, int column, String adText) {
        Logger.info(LOG_TAG, String.format(Locale.CHINA, StringCipher.decode(new byte[]{}, new byte[]{}, (byte) 34), row, column, adText));
        Activity activity = BaseActivity.currentActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // adText is forwarded as given, together with the fixed false flag.
            delegate.request(activity, row - 1, column - 1, adText, false);
        } else {
            activity.runOnUiThread(new ShowDialogTask(activity, row, column, adText));
        }
    }
}
