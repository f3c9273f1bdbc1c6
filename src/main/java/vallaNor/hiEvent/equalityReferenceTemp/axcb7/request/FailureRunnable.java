package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import app.sdk.net.downloader.request.view.ProgressView;

class FailureRunnable implements Runnable {
    FailureRunnable(DownloadTask task, ProgressView view) {
        this.task = task;
        this.view = view;
    }

    final DownloadTask task;
    final ProgressView view;

    @Override
    public void run() {
        view.setProgress(task.progress);
    }
}
