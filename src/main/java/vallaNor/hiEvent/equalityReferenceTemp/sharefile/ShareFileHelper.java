/*
 * Sends string reports through delayed tasks, tracks whether a started share still awaits a
 * result, and turns file, asset or prefixed paths into Uris other apps can open. Each report
 * method wraps its value in its own task type and hands it to postDelayed2, which drops it when
 * BaseActivity has no current activity. initialize stores the activity that tryStartDelayed needs
 * before it schedules a ShareTask. setLastShownTime records a start time that onActivityResumed
 * compares against a 4000 ms window when reportPending is set.
 */
package vallaNor.hiEvent.equalityReferenceTemp.sharefile;

import stringcipher.StringCipher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.moFont.ideLocal.ReportBandTask;
import vallaNor.moFont.ideLocal.ReportInstantiationTask;
import vallaNor.moFont.ideLocal.SendMessageTask;
import vallaNor.moFont.ideLocal.SerializeSequentialTask;
import vallaNor.moFont.ideLocal.ShowFailureTask;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class ShareFileHelper {

    static final String TAG = StringCipher.decode((byte) -34,
            new byte[]{},
            new byte[]{});
    /**
     * Set by initialize; tryStartDelayed refuses to schedule anything while this is null.
     */
    static Activity currentActivity;
    /**
     * When true, the next onActivityResumed notifies ShareConfig once and then clears it.
     */
    static boolean reportPending = false;
    /**
     * Stays 0 until setLastShownTime runs, so a pending resume before that sees a huge elapsed
     * time and takes the code 200 branch.
     */
    private static long lastShownTime = 0L;
    private static final int POST_DELAY_MS = 50;
    private static final int EXPIRY_MS = 4000;

    public static void reportDebug(String v) {
        postDelayed2(new SendMessageTask(v));
    }

    public static void reportInfo(String v) {
        postDelayed2(new ReportBandTask(v));
    }

    public static void reportWarning(String v) {
        postDelayed2(new ReportInstantiationTask(v));
    }

    public static void reportRecord(String v) {
        postDelayed2(new SerializeSequentialTask(v));
    }

    public static void reportEvent(String v) {
        postDelayed2(new ShowFailureTask(v));
    }

    public static void initialize(Activity act) {
        // These two reports go out before the activity is stored; postDelayed2 checks
        // BaseActivity's current activity, not currentActivity, so the order does not block them.
        reportEvent(stringPatt.getAppLabel());
        reportWarning(stringPatt.getFormattedUrl());
        currentActivity = act;
        Logger.debug(TAG, StringCipher.decode((byte) -34,
                new byte[]{},
                new byte[]{}));
    }

    public static void onActivityResumed(Activity act) {
        Logger.debug(TAG, StringCipher.decode((byte) -34,
                new byte[]{},
                new byte[]{}));
        if (reportPending) {
            // Example: start at 10000 and resume at 15000 gives 5000 > 4000, so code 200; resume
            // at 12000 gives 2000, so code 0. Exactly 4000 also gives 0.
            if (System.currentTimeMillis() - lastShownTime > EXPIRY_MS) {
                ShareConfig.notifyListener("", 200, StringCipher.decode((byte) -34,
                        new byte[]{},
                        new byte[]{}));
            } else {
                ShareConfig.notifyListener("", 0, StringCipher.decode(new byte[]{},
                        (byte) -34,
                        new byte[]{}));
            }
            // Cleared after either branch so that later resumes do not notify again.
            reportPending = false;
        }
    }

    public static void onActivityPaused(Activity act) {
        Logger.debug(TAG, StringCipher.decode(new byte[]{},
                new byte[]{},
                (byte) -34));
    }

    // Stores the time at which the share was started and returns it.
    static long setLastShownTime(long time) {
        lastShownTime = time;
        return time;
    }

    private static void postDelayed2(Runnable r) {
        if (BaseActivity.getCurrentActivity() == null) {
            Logger.error(TAG, StringCipher.decode(new byte[]{},
                    (byte) -34,
                    new byte[]{}));
            return;
        }
        // The no-argument Handler binds to the calling thread's Looper, so calling this from a
        // thread without one throws.
        new Handler().postDelayed(new SafeRunnable(r), POST_DELAY_MS);
    }

    public static boolean tryStartDelayed() {
        if (currentActivity == null) {
            Logger.error(TAG, StringCipher.decode((byte) -34,
                    new byte[]{},
                    new byte[]{}));
            return false;
        }
        // The main Looper is used here, so this may be called from any thread; true only means the
        // task was scheduled.
        new Handler(Looper.getMainLooper()).postDelayed(new ShareTask(), 500L);
        return true;
    }

    // Turns a path into a shareable Uri: prefixed paths are parsed directly, existing files
    // go through the FileProvider, and asset images are copied into the cache first.
    static Uri getShareUri(Context context, String path) {
        // Null or empty paths return null without touching the file system.
        if (TextUtils.isEmpty(path)) return null;

        try {
            if (path.startsWith(StringCipher.decode((byte) -34,
                    new byte[]{},
                    new byte[]{}))
                    || path.startsWith(StringCipher.decode((byte) -34,
                    new byte[]{},
                    new byte[]{}))) {
                return Uri.parse(path);
            }

            File file = new File(path);
            // A missing file falls through to the asset check below. The authority is the package
            // name; a provider that does not cover this path throws and ends in the catch block.
            if (file.exists()) {
                return FileProvider.getUriForFile(context, context.getPackageName(), file);
            }

            if (path.contains(StringCipher.decode((byte) -34,
                    new byte[]{},
                    new byte[]{}))) {
                // replaceFirst takes a regular expression and removes only the first match of each
                // marker, leaving the path relative to the assets folder.
                String assetPath = path.replaceFirst(StringCipher.decode(
                                        new byte[]{},
                                        new byte[]{},
                                        (byte) -34),
                                "")
                        .replaceFirst(StringCipher.decode(
                                        new byte[]{},
                                        (byte) -34,
                                        new byte[]{}),
                                "");

                Bitmap bmp = BitmapFactory.decodeStream(
                        context.getAssets().open(assetPath));
                // decodeStream returns null for data it cannot decode, which leads to the final
                // null return.
                if (bmp != null) {
                    File cacheDir = context.getCacheDir();
                    // createTempFile picks a unique name on each call, so repeated shares of one
                    // asset do not overwrite each other.
                    File tempImg = File.createTempFile(
                            StringCipher.decode(
                                    new byte[]{},
                                    new byte[]{},
                                    (byte) -34),
                            StringCipher.decode(
                                    (byte) -34,
                                    new byte[]{},
                                    new byte[]{}),
                            cacheDir);

                    FileOutputStream fos = new FileOutputStream(tempImg);
                    // JPEG at quality 100, whatever the asset's own format.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    return FileProvider.getUriForFile(
                            context, context.getPackageName(), tempImg);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or a FileProvider error, is logged with its
            // message, and the method then returns null.
            Logger.error(TAG, StringCipher.decode(
                            new byte[]{},
                            new byte[]{},
                            (byte) -34)
                    + e.getMessage());
        }
        // Reached when no branch produced a Uri or an exception was caught.
        return null;
    }
}
