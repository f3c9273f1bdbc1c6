/*
 * Sets the message on the shared robuHierarchyCompatible.dialogBuilder to the string captured at
 * construction, calling prepareDialog and logging the message first.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import vallaNor.flagInterface.core.support.Logger;

class SetDialogMessageTask implements Runnable {
    final String message;

    SetDialogMessageTask(String str) {
        this.message = str;
    }

    @Override
    public void run() {
        robuHierarchyCompatible.prepareDialog();
        Logger.debug(robuHierarchyCompatible.class.getName(), Decoder.decodeAlt((byte) -34, new byte[]{}, new byte[]{}) + this.message);
        robuHierarchyCompatible.dialogBuilder.setMessage(this.message);
    }
}
