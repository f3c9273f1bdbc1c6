/*
 * Button listener that closes the dialog, then signals stringPatt's listener if one is set, and
 * then runs stringPatt's init task.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

/** ダイアログボタンのクリックリスナー */
class DialogDismissListener implements android.content.DialogInterface.OnClickListener
{
    final DialogOwner owner;

    DialogDismissListener(DialogOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which)
    {
        // The dialog is dismissed before the follow-up work runs.
        dialog.dismiss();
        // A null dialogListener is skipped, but runInitTaskOnCurrent still runs.
        if (null != stringPatt.dialogListener) { stringPatt.dialogListener.onFinish(); }
        stringPatt.runInitTaskOnCurrent();
    }
}
