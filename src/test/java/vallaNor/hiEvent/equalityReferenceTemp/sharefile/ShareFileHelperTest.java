package vallaNor.hiEvent.equalityReferenceTemp.sharefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareFileHelperTest {

    @Test
    public void fileIsSharedThroughTheFileProviderAndTheResultReportedOnReturn() throws Exception {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity activity = controller.get();
        File file = new File(activity.getCacheDir(), "score.txt");
        try (FileWriter out = new FileWriter(file)) {
            out.write("100");
        }
        ShareFileHelper.reportDebug("subject");
        ShareFileHelper.reportInfo("text/plain");
        ShareFileHelper.reportWarning("my score");
        ShareFileHelper.reportEvent(file.getPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShareFileHelper.tryStartDelayed());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("my score", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName(), stream.getAuthority());
        assertEquals("100", new java.util.Scanner(activity.getContentResolver().openInputStream(stream)).next());

        List<Integer> codes = new ArrayList<>();
        ShareConfig.setListener((id, code, message) -> codes.add(code));
        controller.pause().resume();
        assertEquals(1, codes.size());
    }
}
