package quaviZa.statusPoItem.inputpanel;

import android.text.Editable;
import android.text.TextWatcher;

/** Watches the GL view's hidden text field and hands typed and deleted characters to the engine. */
class PaneTextWatcher implements TextWatcher {
    final InputPane pane;
    private String text = "";

    PaneTextWatcher(InputPane pane) {
        this.pane = pane;
    }

    void onTextSet(String initial) {
        text = initial;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String now = s.toString();
        int common = 0;
        while (common < text.length() && common < now.length() && text.charAt(common) == now.charAt(common)) {
            common++;
        }
        for (int i = common; i < text.length(); i++) {
            pane.queueEvent(new HidePanelRunnable(pane));
        }
        if (common < now.length()) {
            pane.queueEvent(new TextShowTask(pane, now.substring(common)));
        }
        text = now;
    }
}
