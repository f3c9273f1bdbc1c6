package vallaNor.flagInterface.overCompileCo;

import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigStore;

public class ThrottleTimer {
    private static String LOG_TAG = StringDecoder.decodeChars(new byte[]{}, (byte)102,new byte[]{});
    protected static long startTime = 0L;
    public static boolean active = false;
    public static boolean forced = false;

    public static boolean isExpired() {
        Logger.debug(LOG_TAG, StringDecoder.decodeText((byte)102,new byte[]{}, new byte[]{}));
        boolean expired = false;

        if (ConfigStore.isThrottleEnabled()) {
            long timerDelay = (long)(ConfigStore.getThrottleSeconds() * 1000.0F);
            Logger.print(StringDecoder.decodeFont(new byte[]{}, new byte[]{},(byte)102) + (System.currentTimeMillis() - startTime));

            if (System.currentTimeMillis() - startTime > timerDelay) {
                expired = true;
            } else {
                expired = false;
            }
        } else {
            expired = true;
        }

        return expired;
    }

    protected static long getRemainingMillis() {
        long configValue = (long)(ConfigStore.getThrottleSeconds() * 1000.0F);
        return configValue + startTime - System.currentTimeMillis();
    }

    public static void restart() {
        Logger.print(StringDecoder.decodeText((byte)102,new byte[]{},new byte[]{}));
        startTime = System.currentTimeMillis();
    }
}
