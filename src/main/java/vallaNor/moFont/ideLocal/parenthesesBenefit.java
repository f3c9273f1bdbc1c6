package vallaNor.moFont.ideLocal;

import crypto.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ShareConfig;
import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ShareFileHelper;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

public class parenthesesBenefit {
    private static final int postDelayMs = 50;

    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_INFO = 1;
    private static final int RESULT_CODE_ALERT = 102;
    private static final int RESULT_CODE_DIALOG = 101;
    private static final String TAG = StringDecoder.decodeWithLeadingKey((byte) 64, new byte[0], new byte[0]);

    static String pendingMessage = "";
    static String pendingTitle = "";
    static String positiveButtonText = "";
    static int pendingCount = 0;

    static void postRunnable(Runnable runnable) {
        runIfActivityAvailable(runnable);
    }

    public static void initialize(Activity activity) {
        Logger.info(StringDecoder.decodeWithLeadingKey((byte) 64, new byte[0], new byte[0]), StringDecoder.decodeWithLeadingKey((byte) 64, new byte[0], new byte[0]));
        ShareConfig.setListener(new DataCallbackForwarder());
        ShareFileHelper.initialize(activity);
        driverSerializationSequential(stringPatt.getAppLabel());
        enMessage(stringPatt.getFormattedUrl());
    }

    public static void resumeActivity(Activity activity) {
        Logger.info(TAG, StringDecoder.decodeWithMiddleKey(new byte[0], (byte) 64, new byte[0]));
        ShareFileHelper.onActivityResumed(activity);
    }

    public static void pauseActivity(Activity activity) {
        Logger.info(TAG, StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) 64));
        ShareFileHelper.onActivityPaused(activity);
    }

    public static void bandResHard(String str) {
        postWithDelay(new ReportBandTask(str));
    }

    public static void driverSerializationSequential(String str) {
        postWithDelay(new SerializeSequentialTask(str));
    }

    public static void enMessage(String str) {
        postWithDelay(new SendMessageTask(str));
    }

    public static void flPs(String str) {
        postWithDelay(new ShowFailureTask(str));
    }

    public static void instantiatedHanFea(String str) {
        postWithDelay(new ReportInstantiationTask(str));
    }

    // Runs the task on the current activity's UI thread after a short delay.
    private static void postWithDelay(Runnable runnable) {
        Activity activity = BaseActivity.getCurrentActivity();
        if (activity == null) {
            Logger.warn(TAG, StringDecoder.decodeWithLeadingKey((byte) 64, new byte[0], new byte[0]));
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityPostRunnable(activity, runnable), 50L);
    }

    public static void libraryInstanceSp() {
        Logger.warn(StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) 64), StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) 64));
        if (!ShareFileHelper.tryStartDelayed()) {
            return;
        }
        runIfActivityAvailable(new RecordCollectionTask());
    }

    private static void showAlertDialog(String str, DialogInterface.OnClickListener onClickListener) {
        Logger.warn(TAG, StringDecoder.decodeWithLeadingKey((byte) 64, new byte[0], new byte[0]));
        Activity activity = BaseActivity.getCurrentActivity();
        if (activity == null) {
            Logger.warn(TAG, StringDecoder.decodeWithTrailingKey(new byte[0], new byte[0], (byte) 64));
            return;
        }
        Dialog create = new AlertDialog.Builder(activity).setMessage(str).setPositiveButton(positiveButtonText, onClickListener).create();
        create.setCancelable(false);
        create.setCanceledOnTouchOutside(false);
        create.show();
    }

    private static void runIfActivityAvailable(Runnable runnable) {
        if (BaseActivity.getCurrentActivity() != null) {
            BaseActivity.post(runnable);
        }
    }

    private static void showErrorDialog(String str) {
        showAlertDialog(str, new EmptyClickListener());
    }

    @SuppressLint({"NamingConventionWarning"})
    static native void paDataInt(String str, int i, String str2);

    @SuppressLint({"NamingConventionWarning"})
    static native void recordMiCollection();
}
