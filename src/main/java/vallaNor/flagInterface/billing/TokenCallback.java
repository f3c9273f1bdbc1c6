/*
 * Reports the outcome of a token request as a token or an error.
 */
package vallaNor.flagInterface.billing;

public interface TokenCallback {
    void onSuccess(String token);
    void onError(String error);
}
