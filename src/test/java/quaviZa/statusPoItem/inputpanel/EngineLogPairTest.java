package quaviZa.statusPoItem.inputpanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventServer;

/** The engine's key/value pairs go through the launcher's LogListener to the telemetry server. */
@RunWith(RobolectricTestRunner.class)
public class EngineLogPairTest {

    @Rule public EventServer server = new EventServer();

    @Test
    public void enginePairReachesTheTelemetryServer() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();

        BaseActivity.onLogPair("level", "7");
        server.awaitPosts("key=level&value=7", 1);
    }
}
