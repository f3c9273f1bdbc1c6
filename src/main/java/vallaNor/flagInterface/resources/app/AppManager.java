/*
 * Tracks the app's activities on one static stack that callers fill with pushActivity and drain
 * with popActivity. It uses that stack to find activities, finish them, change their window flags
 * and start pages. It can also shut the app down in one of two ways. The first finishes every
 * activity, notifies exit listeners in the order they were added, kills each running process whose
 * name equals the package name and calls System.exit. The second removes each activity's task.
 * Only activities passed to pushActivity are seen, and getInstance always returns the one instance
 * held by AppManagerHolder.
 */
package vallaNor.flagInterface.resources.app;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

@SuppressLint("NamingConventionWarning")
public final class AppManager {
    private static final String TAG = StringCipher.decode(new byte[]{}, (byte) 65, new byte[]{});

    /**
     * Insertion-ordered, so listeners run in the order they were added, and adding the same
     * listener twice keeps one entry.
     */
    private Set<ExitListener> exitListeners = new LinkedHashSet<>();

    /**
     * Static and shared by every caller; the last element is the most recently pushed activity and
     * counts as the top. Duplicates are allowed, and entries stay until they are popped, finished
     * through this class or cleared.
     */
    private static Stack<Activity> activityStack = new Stack<>();

    /**
     * Package-private, so code outside the package reaches an instance only through getInstance.
     */
    AppManager() {
    }

    /**
     * Collects the pids of running processes whose name equals the package name exactly, so a
     * process with a suffixed name such as package:service is left out. The list is empty when no
     * processes can be read.
     */
    private static List<Integer> getRunningPids(Context context) {
        List<Integer> pids = new ArrayList<>();

        Iterator<ActivityManager.RunningAppProcessInfo> iterator = AppManager.getRunningProcessIterator(context);

        if (iterator != null) {
            String packageName = context.getPackageName();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (info.processName.equals(packageName)) {
                    pids.add(info.pid);
                }
            }
        }

        return pids;
    }

    /**
     * AppManagerHolder is initialized on the first call, which creates the instance once under the
     * JVM's class-initialization locking.
     */
    public static AppManager getInstance() {
        return AppManagerHolder.INSTANCE;
    }

    /**
     * Returns null instead of an empty iterator when the system reports no processes, and
     * getRunningPids checks for that null.
     */
    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcessIterator(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

        if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
            return runningAppProcesses.iterator();
        }

        return null;
    }

    // With isClearProcess false, all activities are finished and this package's processes are killed;
    // with it true, only the activities' tasks are removed.
    public void exitApp(Context context, boolean isClearProcess) {
        Logger.info(StringCipher.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{}));
        if (!isClearProcess) {
            try {
                finishAllActivities();
                // Listeners run after the activities are finished but before any process is
                // killed, so they still run inside this process.
                notifyExitListeners();
                for (int pid : AppManager.getRunningPids(context)) {
                    // A pid of 0 is skipped rather than passed to killProcess.
                    if (pid != 0) {
                        android.os.Process.killProcess(pid);
                    }
                }
                Logger.info(StringCipher.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{}));
                System.exit(0);
            } catch (Exception e) {
                Logger.info(StringCipher.decode(new byte[]{}, (byte) 65, new byte[]{}), e.getMessage());
                System.exit(-1);
            }
        } else {
            // This branch leaves the process and the exit listeners alone, and a failure here is
            // only logged.
            try {
                finishAndRemoveAllTasks();
                Logger.info(StringCipher.decodeKeyFirst((byte) 65, new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                Logger.info(StringCipher.decode(new byte[]{}, (byte) 65, new byte[]{}), e.getMessage());
            }
        }
    }

    public void finishAndRemoveAllTasks() {
        Logger.info(TAG, StringCipher.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 65));

        // Iterating over a copy keeps the loop intact if finishing an activity makes other code
        // pop it from the stack.
        List<Activity> snapshot = new ArrayList<>(activityStack);
        for (Activity activity : snapshot) {
            // Null and already-finishing entries are skipped, and the clear below still drops
            // them.
            if (activity != null && !activity.isFinishing()) {
                try {
                    activity.finishAndRemoveTask();
                } catch (Exception e) {
                    // If removing the task throws, a plain finish is tried instead; if that also
                    // throws, the error is logged with the activity's class and the loop goes on.
                    try {
                        activity.finish();
                    } catch (Exception ex) {
                        Logger.error(TAG, StringCipher.decode(new byte[]{}, (byte) 65, new byte[]{}) + activity.getClass().getName(), ex);
                    }
                }
            }
        }

        activityStack.clear();
    }

    /**
     * Returns the most recently pushed activity, or null when the stack is empty.
     */
    public Activity getTopActivity() {
        if (true == activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Finishes every entry in stack order, then empties the whole stack in one step instead of
     * removing each activity.
     */
    public void finishAllActivities() {
        Logger.info(StringCipher.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 65));
        for (Activity activity : AppManager.activityStack) {
            activity.finish();
        }
        AppManager.activityStack.clear();
    }

    /**
     * Matches the exact runtime class, not subclasses, and returns the earliest pushed match, or
     * null if there is none.
     */
    public Activity findActivity(Class<?> cls) {
        for (Activity activity : AppManager.activityStack) {
            if (true == activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void keepScreenOn() {
        try {
            // Window flags are changed on each activity's UI thread; the catch covers only posting
            // the work, not errors raised later inside run.
            for (final Activity activity : AppManager.activityStack) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                });
            }
        } catch (Throwable throwable) {
            Logger.warn(TAG, throwable.getMessage());
        }
    }

    public void clearKeepScreenOn() {
        try {
            // Same posting pattern as keepScreenOn, clearing the same flag on each registered
            // activity.
            for (final Activity activity : AppManager.activityStack) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                });
            }
        } catch (Throwable throwable) {
            Logger.warn(TAG, throwable.getMessage());
        }
    }

    public void finishTopActivity() {
        // lastElement throws NoSuchElementException on an empty stack, so at least one activity
        // must have been pushed.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    public void pushActivity(Activity activity) {
        // Null is ignored, and pushing the same activity twice adds two entries.
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    public void finishActivitiesExcept(Class<?> cls) {
        // Copied because finishActivity removes entries during the loop. For example, with A, B, A
        // on the stack and cls set to A, only B is finished.
        for (Activity activity : new ArrayList<>(AppManager.activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void notifyExitListeners() {
        Logger.info(StringCipher.decode(new byte[]{}, (byte) 65, new byte[]{}));
        for (ExitListener listener : this.exitListeners) {
            listener.onExit();
        }
    }

    public void popActivity(Activity activity) {
        // Removes only the first occurrence of a duplicated activity and does not finish it.
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // The entry is removed before finish is called, so the stack no longer lists the
            // activity while it is finishing.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivitiesOfClass(Class<?> cls) {
        // The copy guards against the removals finishActivity makes, and every entry of the exact
        // class is finished.
        for (Activity activity : new ArrayList<>(AppManager.activityStack)) {
            if (true == activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Starts the page's activity from the context, or from the top activity when there is no context, or else from the
     * application; from outside an activity the page starts in a new task.
     */
    public void openPage(Context context, Class<?> page) {
        Context from = context != null ? context : getTopActivity();
        if (from == null) {
            from = stringPatt.getContext();
        }
        Intent intent = new Intent(from, page);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context, such as the application fallback.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /** Finishes every activity and starts the target activity in a new task. */
    public void restartApp(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        // Together with NEW_TASK, CLEAR_TASK clears the task the target is started into, so the
        // target becomes that task's root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finishAllActivities();
        context.startActivity(intent);
    }

    public void addExitListener(ExitListener listener) {
        this.exitListeners.add(listener);
    }
}
