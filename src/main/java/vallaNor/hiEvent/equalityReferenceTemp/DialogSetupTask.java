/*
 * Adds a negative button with the given label to the shared robuHierarchyCompatible.dialogBuilder
 * and sets its cancel listener, after calling prepareDialog.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

class DialogSetupTask implements Runnable {
    final String label;

    DialogSetupTask(String str) {
        this.label = str;
    }

    @Override
    public void run() {
        // prepareDialog runs before dialogBuilder is touched, the same order NeutralButtonTask and
        // SetDialogMessageTask keep.
        robuHierarchyCompatible.prepareDialog();
        Logger.debug(robuHierarchyCompatible.class.getName(), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -29) + this.label);
        // Both listeners are given this task; on a click, NegativeClickListener reports the
        // current resultCode with the value 2.
        robuHierarchyCompatible.dialogBuilder.setNegativeButton(this.label, new NegativeClickListener(this));
        robuHierarchyCompatible.dialogBuilder.setOnCancelListener(new DialogCancelListener(this));
    }
}
