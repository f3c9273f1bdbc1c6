/*
 * Delivers one progress update on the main thread. The task's progress is set to the computed
 * percent before the caller's listener receives the raw byte counts. The values are fixed at
 * construction, so later reports do not change an update that is already queued.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.ProgressListener;

class ProgressRunnable implements Runnable {
    final InternalProgressRelay relay;
    final DownloadTask task;
    final int progress;
    final ProgressListener listener;
    final long downloadedBytes;
    final long totalBytes;

    ProgressRunnable(InternalProgressRelay relay, DownloadTask task, int progress, ProgressListener listener, long downloadedBytes, long totalBytes) {
        this.relay = relay;
        this.task = task;
        this.progress = progress;
        this.listener = listener;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        task.updateProgress(progress);
        listener.onProgress(task, downloadedBytes, totalBytes);
    }
}
