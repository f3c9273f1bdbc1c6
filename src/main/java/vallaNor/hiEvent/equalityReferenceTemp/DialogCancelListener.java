/*
 * Cancel listener that reports the shared robuHierarchyCompatible.resultCode with step 2 through
 * notifyResult when the dialog is cancelled.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import android.content.DialogInterface;

/** 任意項目入力ダイアログのキャンセルリスナー */
class DialogCancelListener implements android.content.DialogInterface.OnCancelListener
{
    final DialogSetupTask referenceTask;

    DialogCancelListener(DialogSetupTask referenceTask)
    {
        this.referenceTask = referenceTask;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        // Step 2 sets cancel apart from the confirm path, which passes 0.
        robuHierarchyCompatible.notifyResult(robuHierarchyCompatible.resultCode, 2);
    }
}
