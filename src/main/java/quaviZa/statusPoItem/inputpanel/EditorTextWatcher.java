/*
 * Watches a CustomEditText and, after each change, posts a TextChangedTask to
 * EditBoxManager.glView unless the editor is suppressed or its tag is false. It then clears the
 * suppressed flag.
 */
package quaviZa.statusPoItem.inputpanel;

import android.text.Editable;
import android.text.TextWatcher;

class EditorTextWatcher implements TextWatcher {
    EditorTextWatcher(ProgressController owner, CustomEditText editView) {
        this.owner = owner;
        this.editor = editView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // The tag must be a Boolean; a null tag throws when it is unboxed.
        if (!editor.getSuppressed() && ((Boolean) editor.getTag()))
            EditBoxManager.glView.runTask(new TextChangedTask(this, editable));
        // Suppression covers only the single change that follows setSuppressed(true).
        editor.setSuppressed(Boolean.FALSE);
    }

    final ProgressController owner;
    final CustomEditText editor;
}
