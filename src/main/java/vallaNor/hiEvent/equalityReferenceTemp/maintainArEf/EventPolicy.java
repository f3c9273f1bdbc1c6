package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import java.util.List;

/**
 * Which events may go to GameAnalytics: all but the names listed (JSON array) in the {@code ga_blocked_events} setting.
 */
public class EventPolicy {

    public static boolean isAllowedByPolicyB(String eventName) {
        List<String> blocked = stringPatt.parseStringList("ga_blocked_events");
        return blocked == null || !blocked.contains(eventName);
    }
}
