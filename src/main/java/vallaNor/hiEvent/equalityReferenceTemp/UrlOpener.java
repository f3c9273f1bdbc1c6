/*
 * Opens a link with an Android intent started from flexExit.getActivity(). openUrl logs the link
 * and returns on null or empty input. If the link starts with neither of two accepted prefixes, it
 * adds a prefix. It then sets the link as the intent's data URI and starts it. Launch failures are
 * logged under errorTag and a second tag and are never thrown.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.StringCipher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import vallaNor.flagInterface.core.support.Logger;

/** 指定のリンクをインテントで開きます */
public class UrlOpener
{
    /** エラーログ出力時のタグ */
    private static String errorTag = StringCipher.decrypt(new byte[] {},(byte) -15,new byte[]{ });

    /** リンクを開く。必要なら先頭に接頭辞を付ける */
    public static void openUrl(String link)
    {
        Logger.info(StringCipher.decrypt(new byte[] {},(byte) -15,new byte[]{}),
                StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -15)+ link);
        // The empty check comes after the first log call, so even a null or empty link is logged
        // before returning.
        if (true == TextUtils.isEmpty(link)) { return; }

        // The two tested prefixes and the added one all come from StringCipher; a link matching
        // either prefix is used unchanged.
        if (!link.startsWith(StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -15))
                && !link.startsWith(StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -15)))
            { link = StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -15)+ link; }

        // A null activity makes startActivity throw, and the catch below logs that.
        Context ctx = flexExit.getActivity();

        try
        {
            Logger.debug(UrlOpener.class.getName(),
                    StringCipher.decrypt(new byte[] {},(byte) -15,new byte[]{})+ link);
            Intent intent = new Intent(StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -15));
            // Uri.parse does not validate, so a malformed link fails only if startActivity finds
            // no handler.
            intent.setData(Uri.parse(link));
            ctx.startActivity(intent);
        }
        catch (Exception e)
        {
            Logger.error(errorTag, e.getMessage());
            Logger.error(StringCipher.decrypt(new byte[] {},(byte) -15,new byte[]{}),
                                                e.getMessage());
        }
    }
}
