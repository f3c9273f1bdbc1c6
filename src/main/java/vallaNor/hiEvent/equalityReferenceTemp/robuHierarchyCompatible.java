/*
 * Static entry points for one shared AlertDialog and its input view. Most public methods get
 * flexExit.getActivity(), return silently if it is null, and queue a task with runOnUiThread;
 * reports of results and operations go through flexExit.post instead. dialogBuilder is built only
 * while dialogCreatable is true, and building sets that flag to false. Button and cancel listeners
 * report resultCode with a step value through notifyResult. dialogView holds the input field that
 * featureFi reads and that optionLifetimeTem tests.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import vallaNor.flagInterface.core.support.Logger;

public class robuHierarchyCompatible
{
    /** ダイアログビルダーを準備する */
    static void prepareDialog()
    {
        // Delegates to createDialogBuilder, which keeps the existing builder once dialogCreatable
        // is false.
        createDialogBuilder();
    }

    /** メッセージ表示 */
    public static void busIf(String message)
    {
        Activity ctx = flexExit.getActivity();
        // With no current activity the message is dropped; nothing is queued or retried.
        if (null == ctx) { return; }
        ctx.runOnUiThread(new SetDialogMessageTask(message));
    }

    /** コマンド表示 */
    public static void commandDefine(String command)
    {
        Activity ctx = flexExit.getActivity();
        if (null == ctx) { return; }
        ctx.runOnUiThread(new ShowCommandTask(command));
    }

    /** キューにある情報を表示 */
    public static void databaseQueueInformation(String info)
    {
        Activity ctx = flexExit.getActivity();
        if (null == ctx) { return; }
        ctx.runOnUiThread(new QueueInfoTask(info));
    }

    /** ダイアログを終了する */
    public static void diskIter(boolean dismiss)
    {
        // Passing false does nothing, so the dialog and dialogView stay as they are.
        if (true == dismiss)
        {
            Logger.debug(robuHierarchyCompatible.class.getName(),
                    StringCipher.decrypt(new byte[] {},(byte) -63,new byte[]{})+ dismiss);
            // Cleared before the dismiss task is queued, so featureFi returns an empty string
            // until another view is stored.
            dialogView = null;
            dismissDialog();
        }
    }

    /** 決定ボタンの表示開始 */
    public static void effIterator()
    {
        Activity ctx = flexExit.getActivity();
        if (null == ctx) { return; }
        ctx.runOnUiThread(new ShowPromptTask());
    }

    /** 任意項目入力値の取得 */
    public static String featureFi()
    {
        String value = "";
        // Without a view the result is the empty string, never null.
        if (null != dialogView)
        {
            // The cast requires dialogView to be an EditText; any other View type throws
            // ClassCastException here.
            value = ((EditText) dialogView).getText().toString();
            Logger.debug(robuHierarchyCompatible.class.getName(),
                    StringCipher.restore((byte) -63, new byte[] {}, new byte[] {})+ value);
        }
        return value;
    }

    static AlertDialog.Builder dialogBuilder;
    static AlertDialog dialog;
    /**
     * Starts true. createDialogBuilder sets it to false after building, so later calls reuse
     * dialogBuilder.
     */
    static boolean dialogCreatable = true;

    /**
     * Implemented in native code. A library that provides it must be loaded before the call, or
     * UnsatisfiedLinkError is thrown.
     */
    @SuppressLint("NamingConventionWarning")
    static native void arrowCom(int width, int height);

    /** ダイアログ作成 */
    private static void createDialogBuilder()
    {
        if (!dialogCreatable) { return; }
        Logger.debug(robuHierarchyCompatible.class.getName(),
                StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -63));
        // Uses the activity that is current at this moment; while dialogCreatable stays false, the
        // builder is not rebuilt for a newer activity.
        dialogBuilder = new AlertDialog.Builder(flexExit.getActivity());
        dialogCreatable = false;
        // Not cancelable, so back presses and outside touches do not close the dialog.
        dialogBuilder.setCancelable(false);
    }

    /** ダイアログを閉じる */
    private static void dismissDialog()
    {
        Activity ctx = flexExit.getActivity();
        if (null == ctx) { return; }
        ctx.runOnUiThread(new DismissDialogTask());
    }

    /** ダイアログで選択された結果を通知 */
    static void notifyResult(int resultCode, int step)
    {
        Logger.debug(robuHierarchyCompatible.class.getName(),
                StringCipher.decrypt(new byte[] {},(byte) -63,new byte[]{})+
                           String.valueOf(resultCode)+StringCipher.decrypt(new byte[] {},(byte) -63,new byte[]{})+
                           String.valueOf(step));
        // Goes through flexExit.post rather than runOnUiThread and has no null-activity check.
        flexExit.post(new ReportResultTask(resultCode, step));
    }

    /** 動作を通知 */
    public static void opeQualMu(final int operation)
    {
        flexExit.post(new NotifyOperationTask(operation));
    }

    /** 選択項目を表示 */
    public static void optionLifetimeTem(String options)
    {
        Activity ctx = flexExit.getActivity();
        if (null == ctx) { return; }
        // With no input view the current dialog is dismissed first. The dismiss task is queued
        // ahead of the neutral-button task, so it runs before it.
        if (null == dialogView) { dismissDialog(); }
        ctx.runOnUiThread(new NeutralButtonTask(options));
    }

    /** 任意項目参照先を表示 */
    public static void referencePerf(String referTo)
    {
        Activity ctx = flexExit.getActivity();
        if (null == ctx) { return; }
        ctx.runOnUiThread(new DialogSetupTask(referTo));
    }

    /** 指定の文言のボタンを持つダイアログを準備 */
    public static void resoItProc(final String site)
    {
        Activity ctx = flexExit.getActivity();
        if (null == ctx) { return; }
        ctx.runOnUiThread(new DialogShowTask(site));
    }

    /** 動作結果を格納 */
    static int resultCode;

    /** 入力欄のビューを保持 */
    static View dialogView;
}
