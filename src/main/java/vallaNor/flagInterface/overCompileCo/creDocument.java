package vallaNor.flagInterface.overCompileCo;

import crypto.StringDecoder;

import android.annotation.SuppressLint;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.moFont.popAs.EventReporter;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

public class creDocument extends TagHolder {
    private static final int DELAY_MS = 5000;
    private static String logTag = creDocument.class.getName();
    private static boolean initialized;

    static void reset() {
        clearState();
    }

    @SuppressLint("NamingConventionWarning")
    public static void applicationTask() {
        prSubroutineImplement.runOnUiThread(new ApplicationStartTask());
    }

    public static void schedulePending(int currentCount, int maxCount, String schedulePrefName, String pendingPrefName, String statsKeyPrefix) {
        BaseActivity.eqScheduleSuspend(schedulePrefName, stringPatt.digestHex(StringDecoder.decodeKeyFirst((byte) 99, new byte[0], new byte[0]) + maxCount + StringDecoder.decodeKeyFirst((byte) 99, new byte[0], new byte[0])));
        BaseActivity.loadPi(pendingPrefName, maxCount);
        if (currentCount > 0) {
            flexExit.postEvent(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 99, new byte[0]), statsKeyPrefix, currentCount);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void onBootNoop() {
    }

    public static void scheduleWithCheck(int currentCount, int maxCount, int compareCount, String schedulePrefKey, String pendingPrefKey, String statsKeyPrefix) {
        try {
            if (compareCount == 0) {
                schedulePending(currentCount, maxCount, schedulePrefKey, pendingPrefKey, statsKeyPrefix);
            } else if (BaseActivity.equivalentInstantiationForm(schedulePrefKey, "").equals(stringPatt.digestHex(StringDecoder.decodeKeyFirst((byte) 99, new byte[0], new byte[0]) + compareCount + StringDecoder.decodeKeyFirst((byte) 99, new byte[0], new byte[0]))) && maxCount >= compareCount) {
                BaseActivity.loadPi(pendingPrefKey, maxCount);
                BaseActivity.eqScheduleSuspend(schedulePrefKey, stringPatt.digestHex(StringDecoder.decodeKeyFirst((byte) 99, new byte[0], new byte[0]) + maxCount + StringDecoder.decodeKeyFirst((byte) 99, new byte[0], new byte[0])));
                int result = maxCount - compareCount;
                EventReporter.scheduleReport(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 99), "" + result);
                flexExit.postEvent(StringDecoder.decodeKeyMiddle(new byte[0], (byte) 99, new byte[0]), statsKeyPrefix, result);
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void scheduleDelayedSync() {
        prSubroutineImplement.runOnUiThreadDelayed(new DelayedSyncTask(), 5000L);
    }

    @SuppressLint("NamingConventionWarning")
    public static void onPauseNoop() {
    }

    @SuppressLint("NamingConventionWarning")
    public static boolean isDisabled() {
        return false;
    }

    @SuppressLint("NamingConventionWarning")
    public static void onStart() {
        Logger.logWarn(logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte) 99, new byte[0]));
        prSubroutineImplement.runOnUiThread(new StartupTask());
    }

    @SuppressLint("NamingConventionWarning")
    public static void onResumeNoop() {
    }

    private static void resetNoop() {
    }

    private static void clearState() {
    }

    static void sync() {
        prSubroutineImplement.reportLoadCount();
    }
}
