/*
 * Puts the given text into the dialog's EditText, logging it first.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import android.widget.EditText;

import vallaNor.flagInterface.core.support.Logger;

class SetEditTextTask implements Runnable {
    final String text;

    SetEditTextTask(String str) {
        this.text = str;
    }

    @Override
    public void run() {
        // There is no prepareDialog call or null check here: dialogView must already be an
        // EditText, as made by EditTextSetupTask, or this task throws.
        Logger.debug(robuHierarchyCompatible.class.getName(), Decoder.decodeText(new byte[]{}, (byte) -29, new byte[]{}) + this.text);
        ((EditText) robuHierarchyCompatible.dialogView).setText(this.text);
    }
}
