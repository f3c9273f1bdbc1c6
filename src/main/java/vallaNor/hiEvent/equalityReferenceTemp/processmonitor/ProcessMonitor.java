/*
 * Records memory statistics of the running app process to a file on external storage. start6
 * decides from a configuration lookup whether file logging is on, then starts LogFlushThread and,
 * only when logging is on, ProcessSamplerThread. The sampler calls appendProcessInfo, which adds
 * tab-separated lines to the shared pendingLines buffer under the class lock. The flusher drains
 * that buffer and passes the text to writeLog, which opens one output stream on first use and
 * appends to it. stop clears the running flag so both loops end, then closes the stream.
 */
package vallaNor.hiEvent.equalityReferenceTemp.processmonitor;

import crypto.StringCipher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Environment;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class ProcessMonitor {
    static final String TAG = "";

    /**
     * Loop condition for both worker threads; stop sets it false.
     */
    static boolean running = true;

    /**
     * Set by each start6 call; LogFlushThread keeps looping only while it is true.
     */
    static boolean fileLogEnabled = false;

    /**
     * Opened on the first writeLog call that finds external storage in the matching state, and
     * reused by every later write until closeLogStream.
     */
    public static FileOutputStream logStream;

    /**
     * Lines waiting to be written, with a decoded column line first; appendProcessInfo creates it,
     * and both writers and the drainer synchronize on ProcessMonitor.class.
     */
    public static List<String> pendingLines;

    /**
     * Appends text only when the external storage state equals a decoded string. Any exception is
     * logged and swallowed, so that batch of text is not written.
     */
    public static void writeLog(Context context, String text) {
        try {
            // 检查SD状态
            if (Environment.getExternalStorageState().equals(StringCipher.decodeLast(new byte[]{}, new byte[]{}, (byte) 45))) {
                // 创建文件夹
                if (logStream == null) {
                    File dir = context.getExternalFilesDir(null);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The file name joins the current date from stringPatt with a decoded suffix.
                    // It is fixed for as long as the stream is open, even if the date changes.
                    logStream = new FileOutputStream(dir.getCanonicalPath() + File.separator + stringPatt.formatCurrentDate() + StringCipher.decodeMiddle(new byte[]{}, (byte) 45, new byte[]{}));
                }
                if (logStream != null) {
                    Logger.debug(TAG, StringCipher.decodeMiddle(new byte[]{}, (byte) 45, new byte[]{}) + text);
                    // String.getBytes encodes with the platform default charset.
                    logStream.write(text.getBytes());
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    static boolean isRunning() {
        return running;
    }

    /**
     * Finds this process among the running app processes by pid and returns its total PSS
     * formatted by stringPatt.formatSize. getTotalPss reports kilobytes, so 2048 becomes 2097152
     * bytes before formatting. The result stays empty if no entry matches or any call throws.
     */
    public static String getProcessMemory(Context context) {
        String processMemory = "";
        try {
            // Debug信息:当前应用pid
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = context.getSystemService(ActivityManager.class);
            for (RunningAppProcessInfo processInfo : mActivityManager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    Debug.MemoryInfo memoryInfo = mActivityManager.getProcessMemoryInfo(new int[]{pid})[0];
                    processMemory = stringPatt.formatSize(memoryInfo.getTotalPss() * 1024);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        return processMemory;
    }

    /**
     * Returns a two-element array with the total first and the available memory second. Available
     * memory comes from ActivityManager. The total comes from the first line of a file named by a
     * decoded string: the line is split by a decoded separator and the second field is taken.
     */
    public static String[] getMemoryInfo(Context context) {
        String total = "";
        String avail = "";
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        // 获取可用内存
        MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        avail = stringPatt.formatSize(memoryInfo.availMem);
        long totalMemory = 0;
        try {
            FileReader localFileReader = new FileReader(StringCipher.decodeLast(new byte[]{}, new byte[]{}, (byte) 45));
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            String value = localBufferedReader.readLine().split(StringCipher.decodeMiddle(new byte[]{}, (byte) 45, new byte[]{}))[1];
            // A field of 4000 gives 4096000; on any failure totalMemory stays zero and zero is
            // formatted.
            totalMemory = 1024 * Long.parseLong(value);
            localBufferedReader.close();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        total = stringPatt.formatSize(totalMemory);
        return new String[]{total, avail};
    }

    /**
     * Delegates to start6 with the activity, which both worker threads keep as their Context.
     */
    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        start6(activity);
    }

    /**
     * Builds one tab-separated sample line for this process and adds it to pendingLines. Being
     * static synchronized, it holds the same ProcessMonitor.class lock that LogFlushThread takes
     * while draining. processTos and processMemory are copied into the line as given.
     */
    public static synchronized void appendProcessInfo(Context context, String processTos, String processMemory) {
        try {
            // Debug信息:当前应用pid
            int pid = android.os.Process.myPid();
            ActivityManager mActivityManager = context.getSystemService(ActivityManager.class);
            for (RunningAppProcessInfo processInfo : mActivityManager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    String processName = processInfo.processName;
                    Debug.MemoryInfo memoryInfo = mActivityManager.getProcessMemoryInfo(new int[]{pid})[0];
                    String PssMemory = stringPatt.formatSize(memoryInfo.getTotalPss() * 1024);
                    int uid = processInfo.uid;

                    String[] memoryInfos = ProcessMonitor.getMemoryInfo(context);

                    String totalMemory = "";
                    String availMemory = "";
                    if (memoryInfos != null && memoryInfos.length == 2) {
                        totalMemory = memoryInfos[0];
                        availMemory = memoryInfos[1];
                    }
                    // Each branch strips a decoded unit string from the PSS text. The second
                    // branch also multiplies the number by 1024, so 3 becomes 3072. A non-integer
                    // number there throws, and the catch drops the whole sample.
                    if (PssMemory.contains(StringCipher.decodeLast(new byte[]{}, new byte[]{}, (byte) 45))) {
                        PssMemory = PssMemory.replaceAll(StringCipher.decodeLast(new byte[]{}, new byte[]{}, (byte) 45), "");
                    } else if (PssMemory.contains(StringCipher.decodeFirst((byte) 45, new byte[]{}, new byte[]{}))) {
                        String temp = PssMemory.replaceAll(StringCipher.decodeFirst((byte) 45, new byte[]{}, new byte[]{}), "");
                        PssMemory = "" + Integer.valueOf(temp) * 1024;
                    } else if (PssMemory.contains(StringCipher.decodeFirst((byte) 45, new byte[]{}, new byte[]{}))) {
                        String temp = PssMemory.replaceAll(StringCipher.decodeFirst((byte) 45, new byte[]{}, new byte[]{}), "");
                        PssMemory = "" + Float.valueOf(temp) / 1024f;
                    }
                    // The buffer and its decoded first line are created once, on the first sample.
                    if (pendingLines == null) {
                        String column = StringCipher.decodeLast(new byte[]{}, new byte[]{}, (byte) 45);
                        pendingLines = new ArrayList<String>();
                        pendingLines.add(column);
                    }
                    // Columns are date, model, version name, process name, pid, processTos, uid,
                    // total, available, PSS and processMemory. The trailing newline keeps lines
                    // separate when the flusher concatenates them.
                    String line = stringPatt.formatCurrentDate() + "\t" +
                            Build.MODEL + "\t" +
                            stringPatt.getVersionName() + "\t" +
                            processName + "\t" + pid + "\t" +
                            processTos + "\t" + uid + "\t" +
                            totalMemory + "\t" + availMemory + "\t" +
                            PssMemory + "\t" + processMemory + "\n";
                    if (pendingLines != null) {
                        pendingLines.add(line);
                    }
                }
            }

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    /**
     * Close errors are only logged.
     */
    public static void closeLogStream() {
        if (logStream != null) {
            try {
                logStream.close();
            } catch (Exception e) {
                Logger.error(TAG, e.getMessage());
            }
        }
    }

    /**
     * fileLogEnabled is true only when a decoded value equals what stringPatt.resolveValue returns
     * for a decoded key. The flusher is started either way, but it exits at once when logging is
     * off because its loop needs the flag.
     */
    public static void start6(Activity activity) {
        String env = StringCipher.decodeMiddle(new byte[]{}, (byte) 45, new byte[]{});
        if (env.equals(stringPatt.resolveValue(StringCipher.decodeMiddle(new byte[]{}, (byte) 45, new byte[]{})))) {
            fileLogEnabled = true;
        } else {
            fileLogEnabled = false;
        }
        new LogFlushThread(activity).start();
        if (fileLogEnabled) {
            new ProcessSamplerThread(activity).start();
        }
    }

    /**
     * Clearing running lets each loop finish its current pass and then exit.
     */
    public static void stop() {
        running = false;
        closeLogStream();
    }
}
