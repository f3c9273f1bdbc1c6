package sdk.common.core.support;

/**
 * Time arithmetic of the ad request records.
 */
public class TimeUtils {
    /** The time passed from the start (ms) to now (ms); 0 when the start lies ahead. */
    public static long computeDeadline(long startMs, long nowMs) {
        return Math.max(0L, nowMs - startMs);
    }
}
