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
    public void deviceIdIsMadeOnceAndKeptForTheProcess() {
        Context context = RuntimeEnvironment.getApplication();
        String id = DeviceIdentifier.getCachedId();
        assertFalse(id.isEmpty());
        assertEquals(id, DeviceIdentifier.getCachedId());
        assertFalse(DeviceIdentifier.resolveDeviceId(context).isEmpty());
        assertEquals(DeviceIdentifier.getDeviceUuid(context), DeviceIdentifier.getDeviceUuid(context));
    }
}
