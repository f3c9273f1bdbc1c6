/*
 * Static time gate: restart records the current time, and isExpired reports true once the
 * configured throttle seconds have passed since then. When throttling is disabled in ConfigReader,
 * isExpired always reports true.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import stringcodec.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

public class ThrottleTimer {
    private static String LOG_TAG = StringDecoder.decodeChars(new byte[]{}, (byte)102,new byte[]{});
    /**
     * Zero until restart is first called, so with throttling on, the gate counts as expired from
     * the start for any ordinary throttle length.
     */
    protected static long startTime = 0L;
    public static boolean active = false;
    public static boolean forced = false;

    public static boolean isExpired() {
        Logger.debug(LOG_TAG, StringDecoder.decodeText((byte)102,new byte[]{}, new byte[]{}));
        boolean expired = false;

        if (ConfigReader.isThrottleEnabled()) {
            // Seconds from config are converted to milliseconds, e.g. 2.5 becomes 2500, and the
            // result is truncated to a long.
            long timerDelay = (long)(ConfigReader.getThrottleSeconds() * 1000.0F);
            Logger.print(StringDecoder.decodeFont(new byte[]{}, new byte[]{},(byte)102) + (System.currentTimeMillis() - startTime));

            // The comparison is strict: at exactly the delay the gate is still closed.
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
        long configValue = (long)(ConfigReader.getThrottleSeconds() * 1000.0F);
        // The result is negative once the delay has passed; e.g. with a 30 s delay started 10 s
        // ago it gives 20000.
        return configValue + startTime - System.currentTimeMillis();
    }

    /** Fires the throttled banner action: the banner module shows again. */
    static void trigger() {
        ovePaneAudio.enable();
    }

    public static void restart() {
        Logger.print(StringDecoder.decodeText((byte)102,new byte[]{},new byte[]{}));
        startTime = System.currentTimeMillis();
    }
}
