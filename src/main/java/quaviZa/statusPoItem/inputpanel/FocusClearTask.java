/*
 * Runs after focus is gained: it resets the edit text's state to 0 and then selects the owner's
 * edit box by id.
 */
package quaviZa.statusPoItem.inputpanel;

class FocusClearTask implements Runnable {
    final FocusChangeListener listener;

    FocusClearTask(FocusChangeListener fc) { listener = fc; }
    @Override public void run() {
        listener.editText.state = 0;
        EditBoxManager.selectBox(listener.owner.editBoxId);
    }
}
