package vallaNor.hiEvent.equalityReferenceTemp.sharefile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import vallaNor.flagInterface.core.support.Logger;

// Starts the share chooser for the fields held in ShareConfig; the result is reported on the next resume.
class ShareTask implements Runnable {
    @Override
    public void run() {
        Activity activity = ShareFileHelper.currentActivity;
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(ShareConfig.mimeType);
            intent.putExtra(Intent.EXTRA_SUBJECT, ShareConfig.subject);
            intent.putExtra(Intent.EXTRA_TEXT, ShareConfig.text);
            Uri uri = ShareFileHelper.getShareUri(activity, ShareConfig.filePath);
            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            ShareFileHelper.reportPending = true;
            ShareFileHelper.setLastShownTime(System.currentTimeMillis());
            activity.startActivity(Intent.createChooser(intent, ShareConfig.pageTitle));
        } catch (Exception e) {
            ShareFileHelper.reportPending = false;
            Logger.error(ShareFileHelper.TAG, e.getMessage());
        }
    }
}
