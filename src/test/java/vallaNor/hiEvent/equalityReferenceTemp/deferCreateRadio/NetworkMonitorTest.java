package vallaNor.hiEvent.equalityReferenceTemp.deferCreateRadio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {

    private static void connect(ConnectivityManager manager, int transport) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void periodicRefreshFollowsTheActiveNetwork() {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        connect(manager, NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(NetworkMonitor.isOnline());
        connect(manager, NetworkCapabilities.TRANSPORT_CELLULAR);
        assertFalse(NetworkMonitor.isOnline());
        assertTrue(NetworkMonitor.isCellularConnected());
        assertTrue(NetworkMonitor.isProbeEnabled());
    }
}
