package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import crypto.Crypto;

import android.os.Handler;
import android.os.Looper;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.ProgressListener;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.SpeedListener;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download.Downloader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.request.processor.Processor;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Loader;
import vallaNor.hiEvent.equalityReferenceTemp.executor.result.Result;
import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;

import java.io.IOException;

public class DownloadTask implements Runnable {
    private static final String TAG = Crypto.decrypt(new byte[]{}, (byte) -103, new byte[]{});
    DownloadRequest request;
    private DownloadManager manager;
    private DownloadConfig config;
    private Handler handler;
    volatile Target callback;
    volatile boolean cancelled;
    private boolean syncMode = false;
    //缓存进度
    int progress = 0;
    //节流监听
    private ProgressListener progressListener = new TaskProgressListener(this);

    public DownloadTask(DownloadManager manager, DownloadRequest request, Target callback, Handler handler) {
        this.manager = manager;
        this.config = manager.getConfig();
        this.request = request;
        this.callback = callback;
        this.handler = handler;
    }

    // error codes: 0 unknown, 1 I/O failure, 2 rejected result, 3 parse failure, 4 cancelled
    private void postError(final int code, final String message) {
        unregister();
        postOn(new ErrorNotifier(this, code, message), null);
    }

    private void postSuccess(final Result result) {
        unregister();
        postOn(new SuccessRunnable(this, result), null);
    }


    private void postOn(Runnable runnable, Handler handler) {
        if (handler != null) {
            handler.post(runnable);
        } else {
            if (syncMode) {
                runnable.run();
            } else {
                this.handler.post(runnable);
            }
        }
    }

    final void postProgress(final long total, final long done, final int percent) {
        SpeedListener info = request.getInfo();
        if (info != null || callback != null) {
            //调度主线程
            postOn(new ProgressRunnable(this, done, total, percent), handler);
        }
    }


    private boolean checkCancelled() {
        if (cancelled) {
            postError(4, null);
            return true;
        }
        return false;
    }

    final void deliverResult(Target target) {
        if (target != null) {
            if (isDone(target)) {
                manager.removePath(target);
            } else if (!isPathChanged(target)) {
                manager.removePath(target);
            }
        }
    }

    private void unregister() {
        manager.removeTask(this);
    }


    final boolean isPathChanged(Target target) {
        String path = manager.getPath(target);
        return !request.getUrl().equals(path);
    }

    final boolean isDone(Target target) {
        return target.isCleared();
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public void setSyncMode(boolean syncMode) {
        this.syncMode = syncMode;
    }

    @Override
    public void run() {
        if (checkCancelled()) {
            return;
        }
        RequestParams chain = request.getChain();
        if (null != chain) {
            Processor listener = chain.getListener();
            if (null != listener) {
                //设置下载路径
                String chainPath = listener.process(request.getFilePath());
                request.setOverridePath(chainPath);
            }
        }
        Downloader downloader = config.getFetcher();
        String filePath = null;
        try {
            filePath = downloader.download(request, progressListener);
            if (checkCancelled()) {
                return;
            }
        } catch (IOException e) {
            Logger.logError(TAG, e.getMessage());
            postError(1, e.getMessage());
            return;
        } catch (Exception e) {
            postError(0, e.getMessage());
            return;
        }

        try {
            Loader converter = chain != null ? chain.getConverter() : null;
            Loader loader = converter == null ? config.getDefaultParser() : converter;
            Result content = loader.load(filePath);
            if (checkCancelled()) {
                return;
            }
            if (content.isEmpty()) {
                postSuccess(content);
            } else {
                postError(2, content.getErrorMessage());
                return;
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
            postError(3, e.getMessage());
            return;
        }
    }

    public void setCallback(Target callback) {
        this.callback = callback;
        if (callback != null) {
            Looper looper = Looper.myLooper();
            if (looper == Looper.getMainLooper()) {
                callback.setProgress(progress);
            } else {
                handler.post(new FailureRunnable(this, callback));
            }
        }
    }

    public void cancel() {
        cancelled = true;
        Downloader downloader = config.getFetcher();
        downloader.cancel(request);
    }

}
