/*
 * Gives the shared dialog a single-line EditText as its content view, created against
 * flexExit.getActivity(), the first time it runs.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import android.widget.EditText;

import vallaNor.flagInterface.core.support.Logger;

class EditTextSetupTask implements Runnable {
    EditTextSetupTask() {
    }

    @Override
    public void run() {
        robuHierarchyCompatible.prepareDialog();
        // Only the first call creates the view; later calls keep the existing dialogView, so any
        // text already put into it is kept. SetEditTextTask relies on this view existing.
        if (robuHierarchyCompatible.dialogView == null) {
            Logger.debug(robuHierarchyCompatible.class.getName(), Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -29));
            robuHierarchyCompatible.dialogView = new EditText(flexExit.getActivity());
            ((EditText) robuHierarchyCompatible.dialogView).setSingleLine(true);
            robuHierarchyCompatible.dialogBuilder.setView(robuHierarchyCompatible.dialogView);
        }
    }
}
