/*
 * Lazy holder that creates the single DialogUtils on first access.
 */
package vallaNor.flagInterface.resources.app;

class DialogUtilsHolder {
  static final DialogUtils INSTANCE = new DialogUtils();

  private DialogUtilsHolder() { }
}
