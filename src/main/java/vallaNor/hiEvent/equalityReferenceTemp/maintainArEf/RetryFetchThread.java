package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import crypto.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import vallaNor.flagInterface.core.support.Logger;

class RetryFetchThread extends Thread {

    final EventTracker owner;
    final Context context;

    RetryFetchThread(EventTracker owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        String deviceToken = owner.resolveOptionalId(context);

        if (deviceToken != null) {
            String urlSafetySection = StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 78);

            if (EventTracker.sessionCounter == 0L) {
                EventTracker.sessionCounter = System.currentTimeMillis();
            }

            if (EventTracker.eventCounter == 0L) {
                EventTracker.eventCounter = owner.elapsedSinceStart();
            }

            owner.sendWithExtras(context, urlSafetySection, deviceToken, true, owner.sendLevel, 0, "" + EventTracker.sessionCounter, "" + EventTracker.eventCounter, EventTracker.requestCounter);
        } else {
            owner.mode++;
            Logger.info(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 78), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 78) + owner.mode);
            if (!(owner.mode > 3)) {
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredSender(this), 200L);
            } else {
                Logger.error(StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 78), StringDecoder.decodeA(new byte[]{}, new byte[]{}, (byte) 78) + owner.mode);
            }
        }
    }
}
