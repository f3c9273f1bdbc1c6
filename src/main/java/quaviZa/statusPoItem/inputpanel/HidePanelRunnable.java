/*
 * Defers hiding the input panel by calling the pane controller's hideInputPanel when run.
 */
package quaviZa.statusPoItem.inputpanel;

class HidePanelRunnable implements Runnable {
    final InputPane pane;

    HidePanelRunnable(InputPane pane) {
        this.pane = pane;
    }

    @Override public void run() {
        pane.controller.hideInputPanel();
    }
}
