package vallaNor.flagInterface.core.support;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

/** Facts about the device and the app's state on it. */
public final class DeviceEnvironment {

    private DeviceEnvironment() { }

    /** The SDK level of the device. */
    public static int perQuaFile() {
        return Build.VERSION.SDK_INT;
    }

    /** The SDK level of the device. */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** Whether this app's process is the one in the foreground. */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the activity is alive and the device is online. */
    public static boolean isReady(android.app.Activity activity) {
        return activity != null && !activity.isFinishing() && isNetworkConnected(activity);
    }

    /** Whether the app's installed package file carries a known file signature. */
    public static boolean verifySignatureFile(Context context) {
        return SignatureDetector.detectType(new java.io.File(context.getApplicationInfo().sourceDir)) != null;
    }

    /** The A/B bucket of a device id: the sum of its digits modulo the bucket count. */
    public static int digitSumBucket(String deviceId, int buckets) {
        int sum = 0;
        for (char c : String.valueOf(deviceId).toCharArray()) {
            if (Character.isDigit(c)) {
                sum += c - '0';
            }
        }
        return buckets > 0 ? sum % buckets : sum;
    }

    /** Whether a debugger is attached to the process. */
    public static boolean getEnvironmentFlag() {
        return Debug.isDebuggerConnected();
    }

    /** Whether the app is built debuggable. */
    public static boolean getContextFlag(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether USB debugging is switched on for the device. */
    public static boolean probeEnvironment(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
