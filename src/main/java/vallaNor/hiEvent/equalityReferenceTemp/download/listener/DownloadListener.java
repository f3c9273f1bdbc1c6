/*
 * Called when a download ends: onSuccess with the written file, or onError with a DownloadError
 * code and a message.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download.listener;

import vallaNor.hiEvent.equalityReferenceTemp.download.DownloadTask;

import java.io.File;

public interface DownloadListener {
    void onSuccess(DownloadTask task, File file);
    void onError(DownloadTask task, int errorType, String errorMessage);
}
