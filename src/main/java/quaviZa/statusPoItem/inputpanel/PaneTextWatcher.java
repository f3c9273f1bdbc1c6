package quaviZa.statusPoItem.inputpanel;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the GL view's hidden text field while the engine's keyboard is open (InputPaneHandler sets and removes it).
 * No first-commit line names where typed text goes, so it hands nothing on.
 */
class PaneTextWatcher implements TextWatcher {

    void onTextSet(String initial) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
