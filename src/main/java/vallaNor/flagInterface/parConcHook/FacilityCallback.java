/*
 * Callback through which a facility reports a single boolean outcome.
 */
package vallaNor.flagInterface.parConcHook;

public interface FacilityCallback{
    void onResult(boolean result);
}
