/*
 * UI-thread task queued by robuHierarchyCompatible.resoItProc. It makes sure the shared dialog
 * builder exists, then gives it a positive button labelled with the message, and a click on that
 * button goes through ConfirmClickListener.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;

/** ダイアログを準備し、押下で結果を通知するボタンを設定します */
class DialogShowTask implements Runnable
{
    final String message;

    DialogShowTask(String message)
    {
        this.message = message;
    }

    @Override
    public void run()
    {
        // prepareDialog builds only while dialogCreatable is true, so later runs add the button to
        // the builder that already exists.
        robuHierarchyCompatible.prepareDialog();
        Logger.debug(robuHierarchyCompatible.class.getName(),
                StringCipher.decrypt(new byte[] {},(byte) -28,new byte[]{})+ message);
        // Only the builder is changed; nothing here calls create or show.
        robuHierarchyCompatible.dialogBuilder.setPositiveButton(message, new ConfirmClickListener(this));
    }
}
