/*
 * Handles ad impression records, branching on the network name. For the first recognized network
 * it passes the payload to the Tenjin SDK and logs two Firebase events carrying format, unit id,
 * country and revenue. It also adds the revenue to a running total in SharedPreferences until that
 * total reaches 0.01, then reports it and resets it. For the second recognized network it only
 * passes the payload to the Tenjin SDK, and any other network is ignored.
 */
package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import strings.StringDecoder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tenjin.android.TenjinSDK;

import vallaNor.flagInterface.core.support.Logger;

import java.util.function.Consumer;

/**
 * Keeps the Application so each call can reach SharedPreferences and the FirebaseAnalytics
 * instance.
 */
class ImpressionTracker implements Consumer<ImpressionData> {
    final Application application;

    ImpressionTracker(Application application) {
        this.application = application;
    }

    @Override
    public void accept(ImpressionData data) {
        Logger.log(
            StringDecoder.decodeSeedMiddle(new byte[]{},
                (byte) 118, new byte[]{}),
            StringDecoder.decodeSeedLast(new byte[]{},
                new byte[]{}, (byte) 118));
        // Fetched once per call and shared by both network branches below.
        TenjinSDK sdk = TenjinTracker.getTenjinSdk();

        // The network field is dereferenced here, so it must be non-null or the call throws before
        // any branch runs.
        if (data.network.equals(StringDecoder.decodeSeedMiddle(
                new byte[]{}, (byte) 118,
                new byte[]{}))) {
            Logger.log(StringDecoder.decodeSeedMiddle(
                    new byte[]{}, (byte) 118,
                    new byte[]{}),
                StringDecoder.decodeSeedFirst((byte) 118,
                    new byte[]{},
                    new byte[]{}) + data.revenue);
            // Tenjin reporting is skipped when no SDK is available, but the Firebase logging and
            // revenue accumulation below still run.
            if (sdk != null) {
                sdk.eventAdImpressionAppLovin(data.adPayload);
            }
            // A private preferences file stores the running revenue total between calls, and it is
            // read and written within this method.
            SharedPreferences preferences = application.getApplicationContext()
                .getSharedPreferences(StringDecoder.decodeSeedLast(
                        new byte[]{},
                        new byte[]{},
                        (byte) 118),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            double revenue = data.revenue;
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);

            if (firebaseAnalytics == null) {
                Logger.logError(
                    StringDecoder.decodeSeedMiddle(new byte[]{},
                        (byte) 118, new byte[]{}),
                    StringDecoder.decodeSeedLast(new byte[]{},
                        new byte[]{},
                        (byte) 118));
            }

            // This one bundle, holding the ad's format, unit id, country, revenue and a constant
            // parameter, is sent unchanged as two separate events below.
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decodeSeedLast(
                    new byte[]{},
                    new byte[]{}, (byte) 118),
                StringDecoder.decodeSeedLast(new byte[]{},
                    new byte[]{},
                    (byte) 118));
            bundle.putString(StringDecoder.decodeSeedFirst(
                    (byte) 118, new byte[]{},
                    new byte[]{}),
                data.adFormat);
            bundle.putString(StringDecoder.decodeSeedFirst(
                    (byte) 118, new byte[]{},
                    new byte[]{}),
                data.adUnitId);
            bundle.putString(StringDecoder.decodeSeedMiddle(
                    new byte[]{}, (byte) 118,
                    new byte[]{}),
                data.countryCode);
            bundle.putDouble(StringDecoder.decodeSeedMiddle(
                    new byte[]{}, (byte) 118,
                    new byte[]{}),
                revenue);
            bundle.putString(StringDecoder.decodeSeedLast(
                    new byte[]{},
                    new byte[]{}, (byte) 118),
                StringDecoder.decodeSeedMiddle(
                    new byte[]{}, (byte) 118,
                    new byte[]{}));
            firebaseAnalytics.logEvent(StringDecoder.decodeSeedMiddle(
                new byte[]{},
                (byte) 118, new byte[]{}), bundle);
            firebaseAnalytics.logEvent(StringDecoder.decodeSeedFirst(
                    (byte) 118, new byte[]{},
                    new byte[]{}),
                bundle);
            // Revenue is accumulated and only reported once it reaches the threshold
            float storedRevenue = (float) (preferences.getFloat(StringDecoder.decodeSeedLast(
                    new byte[]{},
                    new byte[]{}, (byte) 118),
                0.0F) + revenue);

            // The sum is formed in double and narrowed to float before this check. Example: a
            // stored 0.004 plus revenue 0.003 gives 0.007, which is below the threshold and is
            // saved. A later 0.005 raises it to 0.012, which is reported and then reset.
            if (storedRevenue >= 0.01) {
                Bundle bundle2 = new Bundle();
                bundle2.putDouble(StringDecoder.decodeSeedMiddle(
                        new byte[]{},
                        (byte) 118, new byte[]{}),
                    storedRevenue);
                bundle2.putString(StringDecoder.decodeSeedLast(
                        new byte[]{},
                        new byte[]{}, (byte) 118),
                    StringDecoder.decodeSeedMiddle(new byte[]{},
                        (byte) 118,
                        new byte[]{}));
                firebaseAnalytics.logEvent(StringDecoder.decodeSeedLast(
                    new byte[]{}, new byte[]{},
                    (byte) 118), bundle2);
                // Resetting to zero keeps revenue that has already been reported from being
                // counted again in the next total.
                editor.putFloat(StringDecoder.decodeSeedLast(
                        new byte[]{},
                        new byte[]{}, (byte) 118),
                    0.0F);
            } else {
                editor.putFloat(StringDecoder.decodeSeedLast(
                        new byte[]{},
                        new byte[]{}, (byte) 118),
                    storedRevenue);
            }
            // commit writes synchronously, and both branches above have staged a value. Without
            // this call, the updated total would be lost.
            editor.commit();
        } else if (data.network.equals(StringDecoder.decodeSeedMiddle(
                new byte[]{}, (byte) 118,
                new byte[]{}))) {
            // This branch only forwards the payload, so it does no Firebase logging and no revenue
            // accumulation.
            sdk.eventAdImpressionTopOn(data.adPayload);
        }
    }
}
