package vallaNor.flagInterface.overCompileCo;

import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;

/**
 * The banner overlay module: shows the banner of every eligible plugin in one overlay layout
 * ({@link OverlayShowTask}), attaches late plugins ({@link OverlayUpdateTask}), moves it
 * ({@link LayoutPositionTask}), closes the session ({@link ShutdownTask}) and resets it ({@link ResetTask}).
 */
public class ovePaneAudio {
    static String logTag = "ovePaneAudio";
    static RelativeLayout.LayoutParams layoutParams;
    /** Banner at the top (else at the bottom). */
    static boolean isEnabled = true;
    static boolean initialized;
    static boolean scheduleEnabled;
    static boolean sessionPending;
    static boolean resetPending;
    static boolean scheduled;
    private static final Runnable closeTask = new ShutdownTask(false);

    public static void enable() {
        prSubroutineImplement.runOnUiThread2(new OverlayShowTask());
    }

    public static void deRunMo() {
        prSubroutineImplement.runOnUiThread2(new ResetTask());
    }

    /** The plugins were reloaded: the running module shows them again. */
    static void recordsetRefer() {
        if (scheduleEnabled) {
            prSubroutineImplement.runOnUiThread2(new OverlayShowTask());
        }
    }

    static void liSchedulerPoi(AdLoader plugin) {
        if (scheduleEnabled) {
            prSubroutineImplement.runOnUiThread2(new OverlayUpdateTask(plugin));
        }
    }

    /** Moves the banner overlay. */
    public static void setPosition(int marginLeft, int marginTop, boolean alignTop) {
        prSubroutineImplement.runOnUiThread2(new LayoutPositionTask(marginLeft, marginTop, alignTop));
    }

    static void cancelScheduled() {
        scheduled = false;
    }

    /** A banner went on screen: a session runs. */
    static void enqueueDefault() {
        sessionPending = true;
    }

    /** A banner was hidden: the session closes (kept open for the next one when enqueue is set). */
    static void enqueueMode(boolean enqueue) {
        resetPending = !enqueue;
        prSubroutineImplement.runOnUiThread(enqueue ? new ShutdownTask(true) : closeTask);
    }

    /** A banner was dismissed: the session ends. */
    static void enqueueSession(boolean enqueue) {
        sessionPending = false;
        prSubroutineImplement.runOnUiThread(new ShutdownTask(enqueue));
    }
}
