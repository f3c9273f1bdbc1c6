/*
 * Handles the send button: it sends the field's current text, then dismisses the bar unless
 * keepOpen is set.
 */
package quaviZa.statusPoItem.inputpanel;

import android.view.View;

class SendButtonClickListener implements View.OnClickListener {
    final InputBar bar;

    SendButtonClickListener(InputBar bar) {
        this.bar = bar;
    }

    @Override public void onClick(View view) {
        // The text is read and sent before any dismissal, which also submits the text and hides
        // the field.
        bar.sendText(bar.inputField.getText().toString());
        if (!bar.keepOpen) {
            bar.dismiss();
        }
    }
}
