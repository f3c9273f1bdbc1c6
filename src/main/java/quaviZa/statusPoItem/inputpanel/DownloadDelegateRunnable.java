/*
 * Runs the manager's delegate callback for one file task, passing the task's request id, zero, the
 * stored tag and a null final argument.
 */
package quaviZa.statusPoItem.inputpanel;

class DownloadDelegateRunnable implements Runnable {
    final FileDownloadTask task;
    final String tag;

    DownloadDelegateRunnable(FileDownloadTask task, String tag) {
        this.task = task;
        this.tag = tag;
    }

    @Override public void run() {
        Downloader manager = task.manager;
        manager.delegate(manager.context,task.requestId,0,tag,null);
    }
}
