package vallaNor.hiEvent.equalityReferenceTemp;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The SIM's subscriber id, for DeviceIdentifier. */
public class TelephonyInfo {

    /** The subscriber id (IMSI), or "" when the device or its permissions don't give it. */
    public static String getSubscriberId(Context context) {
        try {
            String id = context.getSystemService(TelephonyManager.class).getSubscriberId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
