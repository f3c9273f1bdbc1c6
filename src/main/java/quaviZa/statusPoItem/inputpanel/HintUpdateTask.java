/*
 * When run, sets the hint on the edit box stored under the captured index in
 * EditBoxManager.editBoxes. If no box is stored there, it does nothing.
 */
package quaviZa.statusPoItem.inputpanel;

import android.widget.TextView;

class HintUpdateTask implements Runnable {
    HintUpdateTask(int index, String hint) {
        this.index = index;
        this.hint = hint;
    }

    @Override
    public void run() {
        final TextView textView = EditBoxManager.editBoxes.get(index);
        if (textView != null) {
            textView.setHint(hint);
        }
    }

    final int index;
    final String hint;
}
