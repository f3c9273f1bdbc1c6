package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import app.sdk.net.downloader.request.view.ProgressView;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Result;

class SuccessRunnable implements Runnable {
    SuccessRunnable(DownloadTask task, Result result) {
        this.task = task;
        this.result = result;
    }

    final DownloadTask task;
    final Result result;

    @Override
    public void run() {
        if(task.request.getListener() != null)
            task.request.getListener().onSuccess(task.request, result.data);

        ProgressView view = task.callback;

        task.deliverResult(view);
    }
}
