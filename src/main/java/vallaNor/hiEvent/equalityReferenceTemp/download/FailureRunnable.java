/*
 * Carries one failure report to the main thread. ListenerRelay posts it to the registry's handler,
 * and run forwards the task, code and message to the caller's listener.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;

class FailureRunnable implements Runnable {
    final ListenerRelay relay;
    final DownloadListener listener;
    final DownloadTask task;
    final int code;
    final String msg;

    FailureRunnable(ListenerRelay relay, DownloadListener listener, DownloadTask task, int code, String msg) {
        this.relay = relay;
        this.listener = listener;
        this.task = task;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        listener.onError(task, code, msg);
    }
}
