package vallaNor.hiEvent.equalityReferenceTemp.representGlobalTemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentifierTest {

    @Test
    public void deviceIdIsMadeOnceAndKeptForTheProcess() throws InterruptedException {
        // The application's start asks for the id on its telemetry thread; let that first ask end.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getSimpleName().equals("RetryFetchThread")) {
                thread.join(10_000);
            }
        }
        Context context = RuntimeEnvironment.getApplication();
        String id = DeviceIdentifier.getCachedId();
        assertFalse(id.isEmpty());
        assertEquals(id, DeviceIdentifier.getCachedId());
        assertFalse(DeviceIdentifier.resolveDeviceId(context).isEmpty());
        assertEquals(DeviceIdentifier.getDeviceUuid(context), DeviceIdentifier.getDeviceUuid(context));
    }
}
