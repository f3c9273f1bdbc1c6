package vallaNor.hiEvent.equalityReferenceTemp.declReturn;

public class ProbeResult {
    public int retryCount;
    public int statusCode;
    public int errorCode;
    public int timeoutMs;
    public String message;
}
