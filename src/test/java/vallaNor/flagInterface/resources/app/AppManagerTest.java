package vallaNor.flagInterface.resources.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    private final AppManager manager = AppManager.getInstance();

    private static boolean keepsScreenOn(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void keepsTheStackOfStartedActivities() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(ListActivity.class).setup().get();
        assertSame(second, manager.getTopActivity());
        assertSame(first, manager.findActivity(Activity.class));

        manager.keepScreenOn();
        assertTrue(keepsScreenOn(first) && keepsScreenOn(second));
        manager.clearKeepScreenOn();
        assertFalse(keepsScreenOn(first) || keepsScreenOn(second));

        manager.finishActivitiesExcept(ListActivity.class);
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        assertSame(second, manager.getTopActivity());

        manager.popActivity(second);
        assertEquals(null, manager.findActivity(ListActivity.class));
    }

    @Test
    public void exitListenersAreToldAndRestartAndPagesOutsideAnActivityStartInANewTask() {
        AtomicInteger told = new AtomicInteger();
        manager.addExitListener(told::incrementAndGet);
        manager.notifyExitListeners();
        assertEquals(1, told.get());

        Activity running = Robolectric.buildActivity(Activity.class).setup().get();
        manager.restartApp(running, LauncherActivity.class);
        assertTrue(running.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(0, manager.getActivityCount());

        manager.openPage(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void toastsShowOverTheTopActivityAndTheExitDialogClosesAllTasks() {
        Activity running = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showShortToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        DialogUtils.getInstance().showExitDialog(running, true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(running.isFinishing());
        assertEquals(0, manager.getActivityCount());
    }
}
