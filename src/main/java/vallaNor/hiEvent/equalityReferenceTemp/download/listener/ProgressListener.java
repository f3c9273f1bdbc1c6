/*
 * Receives byte counts after each chunk DownloadTask.run writes; the total may be -1 when the
 * length is unknown.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download.listener;

import vallaNor.hiEvent.equalityReferenceTemp.download.DownloadTask;

public interface ProgressListener {
    void onProgress(DownloadTask task, long downloadedBytes, long totalBytes);
}
