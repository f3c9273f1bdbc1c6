package vallaNor.flagInterface.smarGlobalCal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.overCompileCo.desiConHar;
import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.taskqueue.MainThreadTaskQueue;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ActivityController<LauncherActivity> start() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle(5);
        return controller;
    }

    @Test
    public void lifecycleReachesItsHooksThroughTheTaskQueue() {
        ActivityController<LauncherActivity> controller = start();
        LauncherActivity activity = controller.get();
        assertTrue(MainThreadTaskQueue.isEmpty());
        assertSame(activity, flexExit.getActivity());
        assertSame(activity, prSubroutineImplement.currentActivity);

        controller.pause().stop();
        idle(3);
        assertTrue(prSubroutineImplement.paused);
        controller.restart().start().resume();
        idle(1);
        assertFalse(prSubroutineImplement.paused);

        controller.pause().stop().destroy();
        assertTrue(desiConHar.started);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void otherKeysReachTheViewsAndBackAsksBeforeRestartingUnlessTheConfigSaysNo() {
        LauncherActivity activity = start().get();
        AtomicInteger keys = new AtomicInteger();
        View field = new View(activity);
        field.setFocusableInTouchMode(true);
        field.setOnKeyListener((view, code, event) -> keys.incrementAndGet() > 0);
        activity.addContentView(field, new ViewGroup.LayoutParams(10, 10));
        idle(1);
        assertTrue(field.requestFocus());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertEquals(1, keys.get());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        activity.dispatchKeyEvent(back);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(back);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        RemoteConfig.matchesString("exit_dialog_disabled", "true");
        ShadowDialog.reset();
        activity.dispatchKeyEvent(back);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void destroyTellsTheExitListenersWhenTheConfigSaysSo() {
        AtomicInteger told = new AtomicInteger();
        AppManager.getInstance().addExitListener(told::incrementAndGet);
        RemoteConfig.matchesString("notify_on_exit", "true");
        start().pause().stop().destroy();
        assertEquals(1, told.get());
    }

    @Test
    public void stopNotesWhetherTheAppLeftTheForeground() {
        ActivityController<LauncherActivity> controller = start();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setProcesses(Collections.singletonList(process));

        controller.pause().stop();
        idle(1);
        assertFalse(controller.get().cleanedUp);

        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        controller.restart().start().resume().pause().stop();
        idle(1);
        assertTrue(controller.get().cleanedUp);
    }
}
