/*
 * Runnable that closes the host of the given InputPane when it runs.
 */
package quaviZa.statusPoItem.inputpanel;

class PaneCloseTask implements Runnable {
    
    final InputPane pane;
    
    PaneCloseTask(InputPane pane) {
        this.pane = pane;
    }
    
    public void run() {
        pane.host.close();
    }

}
