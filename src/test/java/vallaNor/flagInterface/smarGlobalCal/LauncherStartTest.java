package vallaNor.flagInterface.smarGlobalCal;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.ads.loader.MaxAdManager;
import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import vallaNor.hiEvent.equalityReferenceTemp.taskqueue.MainThreadTaskQueue;

import static org.robolectric.Shadows.shadowOf;

/** Starts the program as Android does: the manifest's Application, then the launcher through its whole life. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    @Test
    public void startsAndRunsItsLifecycle() {
        ShadowLog.stream = System.out;
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(MainThreadTaskQueue.isEmpty());
        assertSame(controller.get(), prSubroutineImplement.currentActivity);
        assertTrue(prSubroutineImplement.loadedPlugins.get(MaxAdManager.AD_KEY).configured);
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        controller.pause().stop().destroy();
    }
}
