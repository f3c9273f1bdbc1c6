/*
 * Positive-button listener for the dialog built by DialogShowTask: a click reports the shared
 * robuHierarchyCompatible.resultCode with step 0 through notifyResult.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import android.content.DialogInterface;

/** 確認ボタンのクリックリスナー */
class ConfirmClickListener implements android.content.DialogInterface.OnClickListener
{
    final DialogShowTask dialogShowTask;

    ConfirmClickListener(DialogShowTask dialogShowTask)
    {
        this.dialogShowTask = dialogShowTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        // Step 0 marks confirmation; DialogCancelListener reports step 2 for the cancel path.
        robuHierarchyCompatible.notifyResult(robuHierarchyCompatible.resultCode, 0);
    }
}
