/*
 * Runnable that puts the given text on the system clipboard as the primary clip, replacing
 * whatever clip was there.
 */
package vallaNor.hiEvent.equalityReferenceTemp;


import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

/** クリップボードにコピーする */
class ClipboardCopyTask implements Runnable
{
    final Activity activity;
    final String text;

    ClipboardCopyTask(final Activity activity, final String text)
    {
        this.activity = activity;
        this.text = text;
    }
    @Override
    public void run()
    {
        ClipboardManager clipboardManager =
                (ClipboardManager) activity.getSystemService(ClipboardManager.class);
        // The null label gives the clip no description; only the text is set.
        ClipData clipData =
                ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(clipData);
    }
}
