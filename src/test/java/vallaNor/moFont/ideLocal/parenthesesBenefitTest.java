package vallaNor.moFont.ideLocal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.sharefile.ShareConfig;
import vallaNor.hiEvent.equalityReferenceTemp.taskqueue.MainThreadTaskQueue;

/**
 * The game's share bridge: its posted tasks fill the share, the delayed collection start opens it with the file, and
 * the result is reported when the game comes back. The prefixes that a path is checked for are hidden, so under the
 * stand-ins every path counts as prefixed and is shared as it is, not through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class parenthesesBenefitTest {

    @Test
    public void thePostedFieldsMakeTheShareThatTheCollectionStartOpens() throws Exception {
        MainThreadTaskQueue.getInstance().clear();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
        File file = new File(controller.get().getCacheDir(), "score.txt");
        parenthesesBenefit.bandResHard("text/plain");
        parenthesesBenefit.enMessage("New record");
        parenthesesBenefit.instantiatedHanFea("I scored 120");
        parenthesesBenefit.driverSerializationSequential("Share with");
        parenthesesBenefit.flPs(file.getPath());
        idle();
        parenthesesBenefit.libraryInstanceSp();
        idle();
        Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("Share with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("New record", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("I scored 120", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse(file.getPath()), stream);

        List<Integer> codes = new ArrayList<>();
        ShareConfig.setListener((id, code, message) -> codes.add(code));
        controller.pause().resume();
        assertEquals(1, codes.size());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
