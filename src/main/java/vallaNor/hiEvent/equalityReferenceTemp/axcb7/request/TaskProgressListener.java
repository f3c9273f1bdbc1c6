package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.ProgressListener;

class TaskProgressListener implements ProgressListener{
    final DownloadTask task;
    long lastUpdateTime = 0;
    TaskProgressListener(DownloadTask downloadTask){
        task = downloadTask;
    }

    @Override
    public void onProgress(long total, long done) {
        if(task.cancelled){
            return;
        }
        int progress = (int)(((float) total / done)*100);
        long time = System.currentTimeMillis();
        if(time - lastUpdateTime > 100 || progress >= 100){
            lastUpdateTime = time;
            task.postProgress(done,total,progress);
        }
        task.progress = progress;
    }
}
