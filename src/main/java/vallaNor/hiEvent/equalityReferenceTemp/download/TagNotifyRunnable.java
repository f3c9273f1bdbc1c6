/*
 * Sets a Target's progress to a value captured at construction. As a Runnable it can be posted to
 * a handler, so the update runs on that handler's thread.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;

class TagNotifyRunnable implements Runnable {
    final DownloadTask task;
    final Target target;
    final int progress;

    TagNotifyRunnable(DownloadTask task, Target target, int progress) {
        this.task = task;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public void run() {
        target.setProgress(progress);
    }
}
