package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

public class RequestStatus {
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILURE = 3;
    public static final int STATUS_CANCELED = 4;
}
