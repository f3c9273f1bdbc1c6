/*
 * Adds a neutral button with the given label to the shared dialogBuilder, after prepareDialog, and
 * routes its clicks to a DialogClickListener that holds this task.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

class NeutralButtonTask implements Runnable {
    final String label;

    NeutralButtonTask(String str) {
        this.label = str;
    }

    @Override
    public void run() {
        robuHierarchyCompatible.prepareDialog();
        Logger.debug(robuHierarchyCompatible.class.getName(), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -29) + this.label);
        robuHierarchyCompatible.dialogBuilder.setNeutralButton(this.label, new DialogClickListener(this));
    }
}
