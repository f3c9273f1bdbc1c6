package vallaNor.hiEvent.equalityReferenceTemp.processmonitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class ProcessMonitorTest {

    @Test
    public void samplerAndFlusherRunOnTheirThreadsUntilStopped() throws Exception {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ProcessMonitor.running = true;
        // the log switch is a setting under a hidden key; the test turns it on as that setting would
        ProcessMonitor.fileLogEnabled = true;
        ProcessMonitor.pendingLines = new ArrayList<>(Collections.singletonList("sample\n"));
        Thread sampler = new ProcessSamplerThread(activity);
        Thread flusher = new LogFlushThread(activity);
        sampler.start();
        flusher.start();
        long end = System.currentTimeMillis() + 5000;
        while (!ProcessMonitor.pendingLines.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(ProcessMonitor.pendingLines.isEmpty());
        assertTrue(sampler.isAlive());
        ProcessMonitor.stop();
        sampler.join(2000);
        flusher.join(2000);
        assertFalse(sampler.isAlive());
        assertFalse(flusher.isAlive());
    }
}
