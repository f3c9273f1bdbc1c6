/*
 * Runnable that calls Dispatcher.childSubroutine(1) and only afterwards clears BaseActivity's
 * paused flag.
 */
package quaviZa.statusPoItem.inputpanel;

class ResumeRunnable implements Runnable {
    
    final BaseActivity session;
    
    ResumeRunnable(BaseActivity session) {
        this.session = session;
    }
    
    public void run() {
        Dispatcher.childSubroutine(1);
        BaseActivity.setPaused(false);
    }
}
