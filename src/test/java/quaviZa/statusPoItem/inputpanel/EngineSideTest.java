package quaviZa.statusPoItem.inputpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.hardware.SensorManager;
import android.database.sqlite.SQLiteException;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.multMenuSymbol.ImageUtils;

/** The engine side as the launcher builds it: what reaches the engine's native methods. */
@RunWith(RobolectricTestRunner.class)
public class EngineSideTest {

    private ActivityController<LauncherActivity> controller;
    private BaseActivity activity;

    @Before
    public void start() {
        EngineCalls.calls.clear();
        ShadowSensorManager sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        activity = controller.get();
    }

    /** Waits until the GL thread has run what was queued before. */
    private void drainGlThread() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        activity.runTask(latch::countDown);
        assertTrue(latch.await(10, TimeUnit.SECONDS));
    }

    /** The GL thread's surface callbacks, as GLSurfaceView makes them once it has a surface. */
    private void surfaceReady() throws InterruptedException {
        drainGlThread();
        activity.getRenderer().onSurfaceCreated(null, null);
        activity.getRenderer().onSurfaceChanged(null, 480, 800);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rendererLifecycleReachesTheEngine() throws Exception {
        surfaceReady();
        assertTrue(EngineCalls.calls.get(0).startsWith("deviceArchitecture"));
        assertEquals(Arrays.asList("libraryMaintainTag", "operationSt 480 800"), EngineCalls.calls.subList(1, 3));
        activity.getRenderer().onDrawFrame(null);
        assertEquals("diFiel", EngineCalls.calls.get(3));
        controller.pause();
        EngineCalls.await("mutDesignMouse");
        controller.resume();
        EngineCalls.await("qualifiedDirective");
    }

    @Test
    public void touchesKeysAndAccelerometerReachTheEngine() throws Exception {
        surfaceReady();
        InputPane pane = activity.getInputPane();
        pane.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        pane.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 11, 21, 0));
        pane.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 12, 22, 0));
        pane.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        drainGlThread();
        assertTrue(EngineCalls.calls.containsAll(Arrays.asList("prRes 0 10.0 20.0", "setterDefinition [0] [11.0] [21.0]",
                "moCoAss 0 12.0 22.0", "opeConcurrentEvaluate 4 true")));

        ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));
        BaseActivity.setAccelerometerEnabled(true);
        assertTrue(sensors.hasListener(activity.sensors));
        Sensor accelerometer = activity.getSystemService(SensorManager.class).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{1, 2, 3})
                .setTimestamp(42).build());
        assertEquals("ideRoBr 1.0 2.0 3.0 42", EngineCalls.await("ideRoBr"));
        BaseActivity.setAccelerometerEnabled(false);
        assertFalse(sensors.hasListener(activity.sensors));
    }

    @Test
    public void paneTasksHideTheKeyboardShowTextAndCloseTheHost() {
        InputPane pane = activity.getInputPane();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        InputPane.openKeyboard("name");
        idle();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        new HidePanelRunnable(pane).run();
        idle();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        new TextShowTask(pane, "saved").run();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        new PaneCloseTask(pane).run();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clipboardTextReachesTheEngineOnTheUiThread() {
        List<Runnable> toEngineThread = new ArrayList<>();
        flexExit.setRunnableDispatcher(toEngineThread::add);
        assertTrue(flexExit.copyToClipboard("hello"));
        assertTrue(flexExit.readClipboard());
        assertTrue(EngineCalls.calls.contains("moOnlOve hello"));
        assertTrue(toEngineThread.isEmpty());
    }

    @Test
    public void anActivityResultReachesTheEngineOnce() {
        Intent crop = new Intent(Intent.ACTION_EDIT);
        activity.startActivityForResult(crop, ImageUtils.backgroundView);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals(1, EngineCalls.calls.stream().filter(call -> call.startsWith("persistenceEventInli")).count());
    }

    @Test
    public void editBoxOpensOverTheGameAndReportsItsEditing() throws Exception {
        EditBoxManager.createEditBox("", 7, 1, 2f, true);
        EditBoxManager.setHint(7, "name");
        EditBoxManager.setTextColor(7, 255, 255, 0, 0);
        EditBoxManager.setHintColor(7, 255, 0, 255, 0);
        EditBoxManager.setReturnType(7, 1);
        EditBoxManager.openEditBox(7);
        idle();
        CustomEditText box = EditBoxManager.editBoxes.get(7);
        assertEquals(activity.editLayer, box.getParent());
        assertEquals("name", box.getHint().toString());
        assertEquals(Color.RED, box.getCurrentTextColor());
        assertEquals(Color.GREEN, box.getCurrentHintTextColor());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, box.getInputType());
        assertTrue(box.hasFocus());
        assertEquals("editingBegan 7", EngineCalls.await("editingBegan"));

        box.setText("bob");
        assertEquals("editingChanged 7 bob", EngineCalls.await("editingChanged"));
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("editingEnded 7 bob 1", EngineCalls.await("editingEnded"));
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void keyboardBarShowsSendsAndHides() throws Exception {
        ReflectionHelpers.callStaticMethod(InputBar.class, "postUpdateState", ClassParameter.from(String.class, "hi"),
                ClassParameter.from(int.class, 10), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, true), ClassParameter.from(String.class, "Send"),
                ClassParameter.from(String.class, ""));
        idle();
        InputField field = InputBar.instance.getInputField();
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals("hi", field.getText().toString());
        View button = ((android.view.ViewGroup) field.getParent()).findViewById(2);
        assertEquals(View.VISIBLE, button.getVisibility());

        field.append("!");
        assertEquals("filFo hi!", EngineCalls.await("filFo"));
        ((android.view.ViewGroup) button).getChildAt(0).performClick();
        assertEquals("obByte hi!", EngineCalls.await("obByte"));
        assertEquals(View.VISIBLE, field.getVisibility());

        ReflectionHelpers.callStaticMethod(InputBar.class, "postDismiss");
        idle();
        assertEquals(View.INVISIBLE, field.getVisibility());
        assertEquals("stringSnap hi!", EngineCalls.await("stringSnap"));
    }

    @Test
    public void videoPlaysToTheEndAndTakesItsSize() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/intro.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = mediaPlayer);
        int tag = constraintModifier.createVideoWidget();
        constraintModifier.setVideoUrl(tag, 0, "/sdcard/intro.mp4");
        constraintModifier.startVideo(tag);
        idle();
        VideoSurfaceView view = activity.videoHelper.items.get(tag);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        idle();
        assertEquals("onVideoEvent " + tag + " 0", EngineCalls.await("onVideoEvent"));

        ReflectionHelpers.setField(shadowOf(player[0]), "videoWidth", 640);
        ReflectionHelpers.setField(shadowOf(player[0]), "videoHeight", 360);
        MediaPlayer.OnVideoSizeChangedListener sizeListener = ReflectionHelpers.getField(player[0], "mOnVideoSizeChangedListener");
        sizeListener.onVideoSizeChanged(player[0], 640, 360);
        assertEquals(640, view.videoWidth);
        assertEquals(360, view.videoHeight);

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("onVideoEvent " + tag + " 3", EngineCalls.await("onVideoEvent " + tag + " 3"));
    }

    /** The battery extras and the table's statement are hidden: under the stand-ins the level reads 0 and the storage can't open. */
    @Test
    public void batteryLevelAndLocalStorageStopAtTheirHiddenNames() {
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 60));
        idle();
        assertEquals(0f, BaseActivity.getBatteryLevel(), 0f);

        assertThrows(SQLiteException.class, () -> DatabaseConfig.init(activity));
    }
}
