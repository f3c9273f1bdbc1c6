/*
 * Runnable that starts another app's activity by explicit package and class name. It builds an
 * intent from an action and a category supplied by StringCipher, marks it to start in a new task,
 * and launches it from the application context of flexExit.getActivity(). Any exception, such as
 * the target component not being installed, is logged and swallowed.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.StringCipher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import vallaNor.flagInterface.core.support.Logger;

/** 外部アプリケーションを起動する */
class LaunchComponentTask implements Runnable
{
    final String packageName;
    final String className;

    LaunchComponentTask(final String packageName, final String className)
    {
        this.packageName = packageName;
        // Both names go straight into a ComponentName with no check, so an unknown pair only fails
        // when startActivity runs.
        this.className = className;

    }
    @Override
    public void run()
    {
        // If flexExit.getActivity() returns null, the resulting NullPointerException is also
        // caught below.
        try
        {
            Logger.error(
                    StringCipher.decrypt(new byte[] {},(byte) -128 ,new byte[]{ }),
                    StringCipher.decrypt(new byte[] {},(byte) -128 ,new byte[]{ }));

            // アプリケーションコンテキストを取得
            Context context = flexExit.getActivity().getApplicationContext();

            // インテントを新規作成
            Intent intent = new Intent(StringCipher.decrypt(new byte[] {},(byte) -128 ,new byte[]{ }));

            // The FLAG_ACTIVITY_NEW_TASK added next is required because startActivity is called on
            // the application context, not on an activity.
            intent.addCategory(StringCipher.decrypt(new byte[] {},(byte) -128 ,new byte[]{ }));

            // 起動するアプリは新規のタスク上に作る
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //起動するアプリケーションのパッケージとクラスを指定
            intent.setComponent(new ComponentName(packageName,className));

            //インテントをスタートさせる
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            // The exception message is logged and the task ends without rethrowing.
            Logger.error(StringCipher.decrypt(new byte[] {},(byte) -128 ,new byte[]{ }),e.getMessage());
        }
    }
}
