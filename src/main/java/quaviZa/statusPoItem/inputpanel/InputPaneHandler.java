/*
 * Runs commands for an input pane on the thread that owns this handler. Message 2 puts new text
 * into the pane's edit text and shows the keyboard. Message 3 hides the keyboard and asks the host
 * activity to hide its input. Any other message code is ignored.
 */
package quaviZa.statusPoItem.inputpanel;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

class InputPaneHandler extends Handler {
    final InputPane pane;

    InputPaneHandler(InputPane pane) {
        this.pane = pane;
    }

    /** Hides the input panel: the soft keyboard of the pane's hidden text field. */
    void hideInputPanel() {
        // Any thread may call this; the hide itself runs in handleMessage on the handler's own
        // looper thread.
        Message msg = new Message();
        msg.what = 3;
        sendMessage(msg);
    }

    @Override
    public void handleMessage(Message msg) {
        // The text in msg.obj is applied only if the edit text exists and takes focus.
        if (msg.what == 2) {
            if (pane.editText != null && pane.editText.requestFocus()) {
                // The watcher is removed so clearing and appending the text do not reach it as
                // edits; onTextSet then reports the whole text once before it is added back.
                pane.editText.removeTextChangedListener(InputPane.textWatcher);
                pane.editText.setText("");
                String text = (String) msg.obj;
                pane.editText.append(text);
                InputPane.textWatcher.onTextSet(text);
                pane.editText.addTextChangedListener(InputPane.textWatcher);
                InputMethodManager imm = InputPane.hostView.getContext()
                        .getSystemService(InputMethodManager.class);
                imm.showSoftInput(pane.editText, 0);
            }

            return;
        }
        if (msg.what == 3) {
            if (pane.editText != null) {
                // The watcher is not added back here; only a later message 2 restores it.
                pane.editText.removeTextChangedListener(InputPane.textWatcher);

                InputMethodManager imm = InputPane.hostView.getContext()
                        .getSystemService(InputMethodManager.class);
                imm.hideSoftInputFromWindow(pane.editText.getWindowToken(), 0);

                pane.requestFocus();
                ((BaseActivity) (InputPane.hostView.getContext())).hideInput();
            }
        }

    }
}
