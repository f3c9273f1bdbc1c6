/*
 * Reads the text of the first item on the primary clipboard and posts it back through
 * flexExit.runOnUi, wrapped in a DelayedCall that also holds this task.
 */
package vallaNor.hiEvent.equalityReferenceTemp;


import android.app.Activity;
import android.content.ClipboardManager;

class ClipboardReadTask implements Runnable {
    final Activity activity;

    ClipboardReadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String clipText;
        // str starts empty so the posted value is never null: with no primary clip, or a first
        // item that has no text, "" is sent.
        String str = "";
        ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService(ClipboardManager.class);
        if (clipboardManager.hasPrimaryClip()) {
            // Only item 0 is read, and getText returns null for an item that carries no text, such
            // as a URI-only item.
            CharSequence itemText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            clipText = itemText != null ? itemText.toString() : null;
        } else {
            clipText = str;
        }
        if (clipText != null) {
            str = clipText;
        }
        flexExit.runOnUi(new DelayedCall(this, str));
    }
}
