package vallaNor.moFont.ideLocal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.taskqueue.MainThreadTaskQueue;

/** The game's share bridge: its posted tasks fill the share, and the delayed collection start opens it. */
@RunWith(RobolectricTestRunner.class)
public class parenthesesBenefitTest {

    @Test
    public void thePostedFieldsMakeTheShareThatTheCollectionStartOpens() {
        MainThreadTaskQueue.getInstance().clear();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
        parenthesesBenefit.bandResHard("text/plain");
        parenthesesBenefit.enMessage("New record");
        parenthesesBenefit.instantiatedHanFea("I scored 120");
        parenthesesBenefit.driverSerializationSequential("Share with");
        parenthesesBenefit.flPs("");
        idle();
        parenthesesBenefit.libraryInstanceSp();
        idle();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("New record", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I scored 120", send.getStringExtra(Intent.EXTRA_TEXT));
        controller.pause().resume();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
