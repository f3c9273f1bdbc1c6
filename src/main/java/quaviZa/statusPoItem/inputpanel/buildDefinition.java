/*
 * Implements the GLSurfaceView renderer that forwards lifecycle, frame, touch, key and pointer
 * calls to native methods. Until onSurfaceCreated sets ready, input calls are dropped, and start
 * or resume requests are kept as one pending flag that onSurfaceCreated replays. onDrawFrame draws
 * every frame at 60 fps or faster, and sleeps to hold a longer interval set through
 * setFrameIntervalSeconds.
 */
package quaviZa.statusPoItem.inputpanel;

import android.opengl.GLSurfaceView;

import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class buildDefinition implements GLSurfaceView.Renderer {

    private static final long NANOS_PER_SECOND = 1000000000;
    private static final long NANOS_PER_MILLI = 1000000;
    /**
     * One sixtieth of a second, rounded up to whole nanoseconds.
     */
    private static final long FRAME_NANOS_60FPS = 16666668L;

    /**
     * Static, so the interval is shared by every renderer instance.
     */
    private static long frameIntervalNanos = FRAME_NANOS_60FPS;

    private long lastFrameNanos;
    private boolean ready = false;
    private boolean paused = false;
    private boolean loaded = false;

    private static final String TAG = "buildDefinition";

    private int width;

    private int height;

    private boolean pendingStart = false;

    private boolean pendingResume = false;

    BaseActivity activity;

    private native static String conBinaryCr();
    private native static void C3();
    private native static void mutDesignMouse();
    private native static void qualifiedDirective();
    private native static void moCoAss(int action, float x, float y);
    private native static void libraryMaintainTag();
    private native static void operationSt(int width, int height);
    private native static void deviceArchitecture(int width, int height);
    private native static void prRes(int action, float x, float y);
    private native static void diFiel();
    private native static void setterDefinition(int[] id,float[] x,float[] y);
    private native static void byteMutable(int[] id,float[] length,float[] width);
    private native static void deSave(String path);
    private native static boolean opeConcurrentEvaluate(int action, boolean push);

    /**
     * For example, 0.5 gives 500000000 ns and 1/30f gives about 33333333 ns. The product is
     * computed in float before the cast, so small rounding is possible.
     */
    public static void setFrameIntervalSeconds(float frameInterval) {
        frameIntervalNanos = (long)(NANOS_PER_SECOND * frameInterval);
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
        // A true loaded flag lets a start requested before the surface is ready stay a start.
        loaded = true;
    }

    /**
     * The stored size is only used by onSurfaceCreated, so it must be set before the surface is
     * created to take effect.
     */
    public void setSurfaceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Calls the native frame step directly, without the pause check or throttling that onDrawFrame
     * applies.
     */
    public void requestFrame() {
        diFiel();
    }

    public void onTouchDown(int action,float x,float y) {
        if (!ready) {
            return;
        }
        prRes(action,x,y);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Before the surface is ready, a start replaces any pending resume. If loaded is false,
     * because setActivity has not been called or a resume has cleared the flag, the request is
     * kept as a pending resume instead.
     */
    public void start() {
        if (!ready) {
            pendingStart = true;
            if (pendingResume) {
                pendingResume = false;
            }
            if (!loaded) {
                pendingResume = true;
                pendingStart = false;
            }
        } else {
            AppBridge.onStart();
            libraryMaintainTag();
        }
    }

    public void destroy() {
        mutDesignMouse();
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        if (paused) {
            return;
        }
        // Throttling applies only when the interval is longer than 60 fps. For example, with
        // 33333333 ns set and 10000000 ns elapsed, the thread sleeps (23333333 / 1000000) = 23 ms,
        // and integer division drops the fraction.
        if (frameIntervalNanos <= FRAME_NANOS_60FPS) {
            diFiel();
        } else {
            long currentNanos = System.nanoTime();
            long elapsedNanos = currentNanos - lastFrameNanos;

            if (elapsedNanos < frameIntervalNanos) {
                long remainingMillis = (frameIntervalNanos - elapsedNanos) / NANOS_PER_MILLI;

                try {
                    Thread.sleep(remainingMillis);
                } catch (Exception ignored) {
                }
            }

            // The timestamp is taken after the sleep, so the next interval is measured from this
            // frame's draw.
            lastFrameNanos = System.nanoTime();

            diFiel();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // The native call gets the short and long sides computed by scrollOnline, not the raw
        // width and height, so orientation does not change the order of its arguments.
        scrollOnline.updateScreenSize(width, height);
        operationSt(scrollOnline.getShortSide(),scrollOnline.getLongSide());
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        // While native setup runs, ready is false, so input and pointer calls made during it are
        // dropped.
        ready = false;
        deviceArchitecture(width, height);
        lastFrameNanos = System.nanoTime();
        ready = true;
        if (activity != null)
            activity.runOnUiThread(
                    new SurfaceReadyTask(this));
        AppBridge.onSurfaceCreated();
        // At most one pending request is replayed, and start wins over resume. Since ready is now
        // true, the call runs immediately. Both flags are cleared afterwards in either case.
        if (pendingStart) {
            start();
        } else if (pendingResume) {
            resume();
        }
        pendingStart = false;
        pendingResume = false;
    }

    public String getConfig() {
        return conBinaryCr();
    }

    public void onKeyUp(int keyCode) {
        if (!ready) return;
        opeConcurrentEvaluate(keyCode, false);
    }

    public void onPointerMove(int action,float x,float y) {
        if (!ready) {
            return;
        }
        moCoAss(action,x,y);
    }

    public void save(String fileName){
        deSave(fileName);
    }

    public void setPointers(int[] id,float[] x,float[] y) {
        if (!ready) {
            return;
        }
        setterDefinition(id,x,y);
    }

    public void updateBuffers(int[] id, float[] length, float[] width) {
        if (!ready) {
            return;
        }
        byteMutable(id,length,width);
    }

    public void onKeyDown(int keyCode) {
        if (!ready) return;
        opeConcurrentEvaluate(keyCode, true);
    }

    /**
     * Before the surface is ready, a resume replaces any pending start. Once ready, it clears
     * loaded, so a later start requested before the next surface creation turns into a pending
     * resume.
     */
    public void resume() {
        if (!ready) {
            pendingResume = true;
            if (pendingStart) {
                pendingStart = false;
            }
        } else {
            loaded = false;
            AppBridge.onResume();
            qualifiedDirective();
        }
    }
}
