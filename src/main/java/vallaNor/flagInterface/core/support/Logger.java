package vallaNor.flagInterface.core.support;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import vallaNor.logging.core.target.LogTarget;

/**
 * Static log facade over {@link Log}; it also keeps the application context that {@link #init} hands it, and from
 * then on writes each entry to the encrypted file log (FileLogger) in the app's files folder.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private static final String LOG_DIR = "log";

    private static Context context;

    private static LogTarget fileLog;

    private Logger() { }

    public static void init(Context ctx, String config) {
        context = ctx.getApplicationContext();
        fileLog = new ClientBuilder(new File(context.getFilesDir(), LOG_DIR).getPath()).setName(config).build();
        Log.i(TAG, "init " + config);
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The path of the file log's folder, which marks that the app has logged on this device. */
    public static String stateFilePath(Context ctx) {
        return new File(ctx.getFilesDir(), LOG_DIR).getPath();
    }

    private static void toFile(int level, String tag, String msg) {
        if (fileLog != null) {
            fileLog.log(level, tag, String.valueOf(msg));
        }
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
        toFile(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        toFile(Log.DEBUG, tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDetail(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        toFile(Log.INFO, tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void info(String msg) {
        i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void log(String msg) {
        i(TAG, msg);
    }

    public static void print(String msg) {
        i(TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        i(tag, msg);
    }

    public static void logEvent(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        toFile(Log.WARN, tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void warn(String msg) {
        w(TAG, msg);
    }

    public static void warning(String tag, String msg) {
        w(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        w(tag, msg);
    }

    public static void logWarning(String tag, String msg) {
        w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        toFile(Log.ERROR, tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String msg) {
        e(TAG, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
        toFile(Log.ERROR, tag, msg);
    }

    public static void logError(String tag, String msg) {
        e(tag, msg);
    }

    public static void logError(String msg) {
        e(TAG, msg);
    }
}
