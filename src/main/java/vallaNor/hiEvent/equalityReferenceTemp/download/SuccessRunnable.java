/*
 * Posted by ListenerRelay so that a caller's onSuccess runs on the main thread, with the task and
 * file captured at completion.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;

import java.io.File;

class SuccessRunnable implements Runnable {
    final ListenerRelay relay;
    final DownloadListener listener;
    final DownloadTask task;
    final File file;

    SuccessRunnable(ListenerRelay relay, DownloadListener listener, DownloadTask task, File file) {
        this.relay = relay;
        this.listener = listener;
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        listener.onSuccess(task, file);
    }
}
