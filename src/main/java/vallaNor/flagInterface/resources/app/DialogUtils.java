/*
 * Shows toasts and an exit confirmation dialog. The toast overloads that take no context use
 * AppManager's top activity, and the dialog's confirm button passes control to AppManager.exitApp.
 */
package vallaNor.flagInterface.resources.app;

import crypto.StringCipher;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class DialogUtils {
  DialogUtils() { }

  public static DialogUtils getInstance() {
    return DialogUtilsHolder.INSTANCE;
  }

  public static void showLongToast(String text) {
    // Any exception thrown while finding the top activity or showing the toast is swallowed, so
    // the toast is simply skipped.
    try {
      DialogUtils.showLongToast(AppManager.getInstance().getTopActivity(), text);
    } catch (Exception ignored) {

    }
  }

  public static void showLongToast(Context context, String text) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
  }

  public static void showShortToast(String text) {
    // Swallows failures the same way as showLongToast, but uses the short duration.
    try {
      DialogUtils.showShortToast(AppManager.getInstance().getTopActivity(), text);
    } catch (Exception ignored) {

    }
  }

  public static void showShortToast(Context context, String text) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
  }

  /**
   * The dialog is not cancelable, so only its buttons close it. Confirming dismisses it and then
   * calls exitApp with the same isClearProcess flag, while the other button only dismisses.
   */
  public void showExitDialog(final Context context, final boolean isClearProcess) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setIcon(context.getApplicationInfo().icon);
    builder.setTitle(context.getApplicationInfo().labelRes);
    builder.setMessage(StringCipher.decodeKeyFirst((byte) 116, new byte[]{}, new byte[]{}));
    builder.setCancelable(false);
    builder.setNegativeButton(StringCipher.decode(new byte[]{}, (byte) 116, new byte[]{}), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
      }
    });
    builder.setPositiveButton(StringCipher.decode(new byte[]{}, (byte) 116, new byte[]{}), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppManager.getInstance().exitApp(context, isClearProcess);
      }
    });
    builder.create();
    builder.show();
  }
}
