package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

/**
 * Public class to hold User Data.
 */

public class UserData {
    public String userKey;
    public String userValue;
    public String userLabel;
}
