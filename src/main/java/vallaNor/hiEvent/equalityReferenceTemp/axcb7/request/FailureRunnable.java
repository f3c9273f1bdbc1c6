package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;

class FailureRunnable implements Runnable {
    FailureRunnable(DownloadTask task, Target view) {
        this.task = task;
        this.view = view;
    }

    final DownloadTask task;
    final Target view;

    @Override
    public void run() {
        view.setProgress(task.progress);
    }
}
