/*
 * Callback interface whose single method signals that some work has completed.
 */
package vallaNor.flagInterface.overCompileCo;

public interface CompletionListener {
    void onComplete();
}
