/*
 * A dialog click listener that does nothing, so the button it serves has no effect beyond what the
 * dialog does by itself.
 */
package quaviZa.statusPoItem.inputpanel;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final BaseActivity host;

    NoOpDialogClickListener(BaseActivity host) {
        this.host = host;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {

    }
}
