/*
 * Runnable that looks up the device's advertising ID through Google Play services and returns it
 * by writing slot 0 of a caller-supplied array, so the caller that owns the array reads the value
 * after the task has run. Failures are logged, never thrown.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.StringCipher;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import vallaNor.flagInterface.core.support.Logger;

/** 広告IDを取得する */
class AdvertisingIdTask implements Runnable
{
    final Context context;
    /**
     * Only index 0 is written, so the caller must pass an array of length at least 1.
     */
    final String[] adIdHolder;

    AdvertisingIdTask(final Context context, final String[] adIdHolder)
    {
        this.context = context;
        this.adIdHolder = adIdHolder;
    }
    @Override
    public void run()
    {
        try
        {
            // This call blocks, so run belongs off the main thread. Any exception from the lookup
            // lands in the catch below and leaves slot 0 unchanged.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            // A null or empty ID is stored as an empty string, so this line never writes null.
            adIdHolder[0] = TextUtils.isEmpty(adInfo.getId()) ? "" : adInfo.getId();
            Logger.info(
                    StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -110),
                    StringCipher.restore((byte) -110, new byte[] {}, new byte[] {})+ adIdHolder[0]);
        }
        catch (Exception e)
        {
            Logger.error(
                    StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -110),
                    e.getMessage());
        }
    }
}
