package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;

class ProgressRunnable implements Runnable {
    ProgressRunnable(DownloadTask task, long done, long total, int percent) {
        this.task = task;
        this.bytesDone = done;
        this.bytesTotal = total;
        this.progress = percent;
    }

    final DownloadTask task;
    final int progress;
    final long bytesDone;
    final long bytesTotal;

    @Override
    public void run() {
        if(task.request.getInfo() != null)
            task.request.getInfo().onSpeed(bytesDone, bytesTotal, progress);

        Target view = task.callback;
        if(view == null)
            return;

        if(!task.isDone(view) && !task.isPathChanged(view))
            view.setProgress(progress);
    }
}
