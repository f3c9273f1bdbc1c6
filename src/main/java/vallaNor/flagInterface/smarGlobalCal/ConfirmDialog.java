/*
 * Shows a dialog that cannot be cancelled and has two buttons: the positive button restarts the
 * app through AppManager toward EntryPoint.getTarget(), and the negative button only dismisses the
 * dialog. The shared instance comes from getInstance().
 */
package vallaNor.flagInterface.smarGlobalCal;

import crypto.StringCrypto;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.hiEvent.equalityReferenceTemp.launch.EntryPoint;

public class ConfirmDialog {

    public static ConfirmDialog getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The context is used both to build the dialog and for the restart, so it has to be one that
     * can host a dialog, such as an Activity.
     */
    public void show(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(StringCrypto.unscramble(new byte[]{}, (byte) 39, new byte[]{}));
        builder.setPositiveButton(StringCrypto.decode((byte) 39, new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppManager.getInstance().restartApp(context,
                        EntryPoint.getTarget());
            }
        });
        builder.setNegativeButton(StringCrypto.decode((byte) 39, new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // Because cancelable is false, the back key and outside touches do not close the dialog,
        // so one of the two buttons must be chosen.
        dialog.setCancelable(false);
        dialog.show();
    }
}
