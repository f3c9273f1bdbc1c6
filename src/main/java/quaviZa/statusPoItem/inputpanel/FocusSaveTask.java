package quaviZa.statusPoItem.inputpanel;

/** GL thread: editing of a box ended, with its text and how it ended (1 = done action). */
class FocusSaveTask implements Runnable {
    final FocusChangeListener listener;
    final String text;

    FocusSaveTask(FocusChangeListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        EditBoxManager.editingEnded(listener.owner.editBoxId, text, listener.editText.state);
    }
}
