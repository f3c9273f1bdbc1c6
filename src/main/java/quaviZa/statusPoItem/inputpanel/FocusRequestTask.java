/*
 * When run, moves focus to the host activity's input pane, the same step CustomEditText takes on
 * Back.
 */
package quaviZa.statusPoItem.inputpanel;

class FocusRequestTask implements Runnable {
    FocusRequestTask(BaseActivity parent) {
        host = parent;
    }

    @Override
    public void run() {
        host.getInputPane().requestFocus();
    }

    final BaseActivity host;
}
