/*
 * Lazy holder that creates the single AppManager on first access.
 */
package vallaNor.flagInterface.resources.app;

class AppManagerHolder {
    static final AppManager INSTANCE = new AppManager();

    private AppManagerHolder() {}
}
