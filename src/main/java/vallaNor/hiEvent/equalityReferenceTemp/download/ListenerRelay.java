/*
 * Receives completion from every enqueued task and removes the task's listeners and the task
 * itself from the registry. Then it notifies the caller's listener, either inline or through the
 * main handler. Cleanup comes first, so a callback can enqueue the same tag and url again without
 * hasTask rejecting it.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;

import java.io.File;

class ListenerRelay implements DownloadListener {
    final DownloadRegistry registry;

    ListenerRelay(DownloadRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onError(DownloadTask task, int code, String msg) {
        // remove both returns and drops the listener, so a second report for the same task finds
        // null and notifies no one.
        DownloadListener listener = registry.listeners.remove(task);
        registry.progressListeners.remove(task);
        synchronized (registry.tasks) {
            registry.tasks.remove(task);
        }
        if (listener != null) {
            // Tasks flagged cancelled, including the synchronous download, get the callback on the
            // reporting thread. All others are posted to the main looper.
            if (task.isCancelled()) {
                listener.onError(task, code, msg);
            } else {
                registry.handler.post(new FailureRunnable(this, listener, task, code, msg));
            }
        }
    }

    @Override
    public void onSuccess(DownloadTask task, File file) {
        DownloadListener listener = registry.listeners.remove(task);
        registry.progressListeners.remove(task);
        synchronized (registry.tasks) {
            registry.tasks.remove(task);
        }
        if (listener != null) {
            if (task.isCancelled()) {
                listener.onSuccess(task, file);
            } else {
                registry.handler.post(new SuccessRunnable(this, listener, task, file));
            }
        }
    }
}
