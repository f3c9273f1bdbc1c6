package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.lib.executor.view.ProgressView;

class TagNotifyRunnable implements Runnable {
    final DownloadTask task;
    final ProgressView target;
    final int progress;

    TagNotifyRunnable(DownloadTask task, ProgressView target, int progress) {
        this.task = task;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public void run() {
        target.setProgress(progress);
    }
}
