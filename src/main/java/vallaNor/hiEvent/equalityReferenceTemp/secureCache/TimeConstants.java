/*
 * Second counts for time-to-live values; SECONDS_PER_DAY is 86400.
 */
package vallaNor.hiEvent.equalityReferenceTemp.secureCache;

public interface TimeConstants
{

    int SECONDS_PER_MINUTE = 60;
    int ONE_SECOND = 1;
    int SECONDS_PER_DAY = 24 * 60 * 60;
    int SECONDS_PER_HOUR = 60 * 60;

}
