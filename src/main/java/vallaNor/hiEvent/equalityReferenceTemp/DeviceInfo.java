package vallaNor.hiEvent.equalityReferenceTemp;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/** The device's own hardware ids, for DeviceIdentifier. */
public class DeviceInfo {

    /** The phone's device id (IMEI), or "" when the device or its permissions don't give it. */
    public static String getDeviceId(Context context) {
        try {
            String id = context.getSystemService(TelephonyManager.class).getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** The hardware serial number, or "" when the device or its permissions don't give it. */
    public static String getHardwareId(Context context) {
        try {
            return Build.getSerial();
        } catch (Exception e) {
            return "";
        }
    }
}
