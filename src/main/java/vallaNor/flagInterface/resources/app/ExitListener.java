/*
 * Callback that AppManager.notifyExitListeners runs during exit, in the order listeners were
 * added.
 */
package vallaNor.flagInterface.resources.app;

public interface ExitListener {
  void onExit();
}
