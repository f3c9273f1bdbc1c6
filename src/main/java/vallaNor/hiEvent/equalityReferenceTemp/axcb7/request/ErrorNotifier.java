package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;

class ErrorNotifier implements Runnable{
    final DownloadTask task;
    final int errorCode;
    final String message;

    ErrorNotifier(DownloadTask downloadTask, int error, String errorMsg){
        task = downloadTask;
        errorCode = error;
        message = errorMsg;
    }

    @Override
    public void run() {
        if(task.request.getListener() != null){
            if(task.cancelled){
                task.request.getListener().onFailure(task.request, 4, null);
            }else{
                task.request.getListener().onFailure(task.request,errorCode,message);
            }
        }
        Target target = task.callback;
        task.deliverResult(target);
    }
}
