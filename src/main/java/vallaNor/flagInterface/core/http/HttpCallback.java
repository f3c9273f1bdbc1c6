package vallaNor.flagInterface.core.http;

/** The answer to an HTTP request: the body of a successful one, or the status code and message of a failed one. */
public interface HttpCallback {

    void onSuccess(String body);

    void onError(int code, String error);
}
