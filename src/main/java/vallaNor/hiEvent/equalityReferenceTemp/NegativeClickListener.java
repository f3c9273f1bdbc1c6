/*
 * Negative-button handler that calls notifyResult with the current
 * robuHierarchyCompatible.resultCode and the value 2.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
    final DialogSetupTask owner;

    NegativeClickListener(DialogSetupTask dialogSetupTask) {
        this.owner = dialogSetupTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // resultCode is read at click time, so a value stored earlier by SetIntFieldTask is what
        // gets reported.
        robuHierarchyCompatible.notifyResult(robuHierarchyCompatible.resultCode, 2);
    }
}
