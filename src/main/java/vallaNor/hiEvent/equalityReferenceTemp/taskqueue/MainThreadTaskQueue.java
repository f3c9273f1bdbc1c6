/*
 * Runs queued Runnables one at a time on the Android main thread, in the order set by
 * PrioritizedTask.compareTo. The static entry points wrap each runnable in a PrioritizedTask and
 * add it to one static queue. Once the singleton is started, runNext polls the head and dispatch
 * posts a TaskRunner to a main-looper Handler. Each TaskRunner calls runNext after its runnable,
 * so the chain continues until the queue empties, shutdown is set, or a pause holds back a
 * repeatable task.
 */
package vallaNor.hiEvent.equalityReferenceTemp.taskqueue;

import crypto.StringDecoder;

import android.os.Handler;
import android.os.Looper;

import vallaNor.flagInterface.core.support.Logger;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

public class MainThreadTaskQueue {

    private static final String LOG_TAG = StringDecoder.decodeA(new byte[]{}, (byte) 107, new byte[]{});
    private static MainThreadTaskQueue INSTANCE = null;
    /**
     * Shared by every instance and by TaskRunner; poll returns the least task under compareTo, so
     * urgent tasks come first and, among them, the lowest priority value.
     */
    static Queue<PrioritizedTask> taskQueue = new PriorityBlockingQueue<>();
    public static final int WAIT_MS = 2000;
    public static final int RETRY_DELAY_MS = 2000;
    public static final boolean LOG_ENABLED = true;
    public static final boolean ENABLE_LOGGING = true;
    public static final int ONE_SECOND_MS = 1000;
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOWEST = 1;
    public static final int PRIORITY_IDLE = 20;
    public static final int PRIORITY_LOW = 30;
    public static final int PRIORITY_BELOW_NORMAL = 40;
    public static final int PRIORITY_MID = 45;
    public static final int PRIORITY_ABOVE_NORMAL = 50;
    public static final int PRIORITY_MEDIUM = 60;
    public static final int PRIORITY_HIGH = 70;
    public static final int PRIORITY_ELEVATED = 80;
    public static final int PRIORITY_URGENT = 90;
    public static final int MAX_WAIT_MS = 1010;
    public static final int TIMEOUT_MS = 2000;
    public static final int STATE_RUNNING = 1;
    public static final boolean FORCE_SYNC = false;
    boolean shutdown = false;
    /**
     * Set when runNext hands a task to dispatch and cleared only when runNext finds the queue
     * empty or shut down; while true, enqueueTask leaves the chain to TaskRunner.
     */
    private boolean running = false;
    private boolean started = false;
    boolean paused = false;
    /**
     * Set by TaskRunner when it puts a repeatable task back while paused; because that TaskRunner
     * skips runNext, resume must restart the chain.
     */
    boolean resumePending = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadTaskQueue() {
    }

    public static void post(Runnable runnable, int priority) {
        boolean urgent = true;
        postTask(runnable, priority, urgent);
    }

    public static void enqueueTask(Runnable runnable, int priority, boolean urgent, boolean repeatable, boolean safeToFail) {
        PrioritizedTask task = new PrioritizedTask(runnable, priority, urgent, repeatable, safeToFail);
        if (runnable == null) {
            Logger.error(LOG_TAG, StringDecoder.decodeB((byte) 107, new byte[]{}, new byte[]{}) + task);
            return;
        }
        Logger.debug(LOG_TAG, StringDecoder.decodeA(new byte[]{}, (byte) 107, new byte[]{}) + task);
        taskQueue.add(task);
        // Restarts only an idle chain on a started singleton; tasks added before start wait for
        // start, and tasks added while running are reached by the current TaskRunner's runNext.
        if (INSTANCE != null && INSTANCE.started && !INSTANCE.running) {
            INSTANCE.runNext();
        }
    }

    public static void postTask(Runnable runnable, int priority, boolean urgent) {
        boolean repeatable = false;
        addTask(runnable, priority, urgent, repeatable);
    }

    public static MainThreadTaskQueue getInstance() {
        MainThreadTaskQueue localInstance = INSTANCE;
        if (localInstance == null) {
            localInstance = new MainThreadTaskQueue();
            INSTANCE = localInstance;
        }
        return localInstance;
    }

    private synchronized void dispatch(final PrioritizedTask task) {
        try {
            if (task.getRunnable() == null) {
                Logger.error(LOG_TAG, StringDecoder.decodeB((byte) 107, new byte[]{}, new byte[]{}));
                return;
            }
            Logger.debug(LOG_TAG, StringDecoder.decodeB((byte) 107, new byte[]{}, new byte[]{}) + task.toString());
            // The task does not run here; the posted TaskRunner runs it later on the main thread.
            handler.post(new TaskRunner(this, task));
        } catch (Exception e) {
            Logger.error(LOG_TAG, StringDecoder.decodeA(new byte[]{}, (byte) 107, new byte[]{}) + e.getMessage());

            // A safe-to-fail task only logs; otherwise the queue shuts down and the failure is
            // rethrown to whoever called runNext.
            if (!task.isSafeToFail()) {
                shutdown = true;
                throw new RuntimeException(StringDecoder.decodeB((byte) 107, new byte[]{}, new byte[]{}), e);

            }
        }
    }

    public static void addTask(Runnable runnable, int priority, boolean urgent, boolean repeatable) {
        boolean safeToFail = false;
        enqueueTask(runnable, priority, urgent, repeatable, safeToFail);
    }

    public static boolean isEmpty() {
        return taskQueue.size() == 0;
    }

    public void resume() {
        paused = false;
        if (resumePending) {
            resumePending = false;
            runNext();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * After this, getInstance builds a fresh, unstarted instance, while release stops this one and
     * drops its posted TaskRunners.
     */
    public void clear() {
        Logger.debug(LOG_TAG, StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) 107) + taskQueue.size());
        taskQueue.clear();
        INSTANCE = null;
        release();
    }

    public Queue<PrioritizedTask> getQueue() {
        return taskQueue;
    }

    public void release() {
        shutdown = true;
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public void start() {
        if (!started) {
            started = true;
            Logger.debug(LOG_TAG, StringDecoder.decodeC(new byte[]{}, new byte[]{}, (byte) 107) + taskQueue.size());
            runNext();
        }
    }

    public synchronized void runNext() {
        if (shutdown) {
            running = false;
            Logger.error(LOG_TAG, StringDecoder.decodeA(new byte[]{}, (byte) 107, new byte[]{}));
            return;
        }
        //if the size of the queue isn't 0, then continue
        if (taskQueue.size() > 0) {
            PrioritizedTask task = taskQueue.poll();//take next task from the queue
            if (task != null) {
                running = true;
                dispatch(task);//go to the dispatch from here
            }
        } else {
            running = false;
            Logger.debug(LOG_TAG, StringDecoder.decodeA(new byte[]{}, (byte) 107, new byte[]{}));
        }
    }

    /**
     * Only repeatable tasks are held back; TaskRunner still runs other tasks while paused.
     */
    public void pause() {
        paused = true;
    }
}
