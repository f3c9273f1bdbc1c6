package quaviZa.statusPoItem.inputpanel;

import android.text.Editable;

/** GL thread: the text of a box changed. */
class TextChangedTask implements Runnable {
    final EditorTextWatcher watcher;
    final String text;

    TextChangedTask(EditorTextWatcher watcher, Editable editable) {
        this.watcher = watcher;
        this.text = editable.toString();
    }

    @Override
    public void run() {
        EditBoxManager.editingChanged(watcher.owner.editBoxId, text);
    }
}
