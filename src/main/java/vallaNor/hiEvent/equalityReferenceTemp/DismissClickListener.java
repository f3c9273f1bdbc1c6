/*
 * Click handler that closes the clicked dialog and then calls onDismiss on
 * stringPatt.dialogListener, if that is set.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final DialogOwner owner;

    DismissClickListener(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The listener is optional; when it is null, the click still dismisses the dialog.
        if (stringPatt.dialogListener != null) {
            stringPatt.dialogListener.onDismiss();
        }
    }
}
