/*
 * Reacts to focus changes on one CustomEditText owned by a ProgressController. Gaining focus
 * queues a FocusClearTask on the GL view, moves the caret to the end and shows the input overlay
 * and pane. Losing focus hides the box, queues a FocusSaveTask with the current text and hides the
 * input.
 */
package quaviZa.statusPoItem.inputpanel;

import crypto.StringDecoder;

import android.view.View;

import vallaNor.flagInterface.core.support.Logger;

class FocusChangeListener implements View.OnFocusChangeListener {
    final ProgressController owner;
    final CustomEditText editText;

    FocusChangeListener(ProgressController o, CustomEditText e) { owner = o; editText = e; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String tag;
        // These two flags are reset on both focus gain and focus loss, before the branch.
        editText.setTag(Boolean.TRUE);
        editText.setSuppressed(Boolean.FALSE);
        if (hasFocus) {
            EditBoxManager.glView.runTask(new FocusClearTask(this));
            editText.setSelection(editText.getText().length());
            EditBoxManager.inputOverlay.setShown(true);
            EditBoxManager.glView.getInputPane().setPaneEnabled(true);
            tag = EditBoxManager.TAG;
            Logger.log(tag,
                    StringDecoder.decode(new byte[]{}, (byte) -120, new byte[]{}));
        } else {
            editText.setVisibility(View.GONE);
            // The text is captured now, on the listener's thread, so the queued save task sees the
            // contents as they were at the moment focus was lost.
            String s = new String(editText.getText().toString());
            EditBoxManager.glView.runTask(new FocusSaveTask(this, s));
            EditBoxManager.glView.hideInput();
            EditBoxManager.inputOverlay.setShown(false);
            tag = EditBoxManager.TAG;
            Logger.log(tag,
                    StringDecoder.decode((byte) -120, new byte[]{}, new byte[]{}));
        }
    }
}
