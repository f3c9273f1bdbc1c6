package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;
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
            task.request.getListener().onSuccess(task.request, result.value);

        Target view = task.callback;

        task.deliverResult(view);
    }
}
