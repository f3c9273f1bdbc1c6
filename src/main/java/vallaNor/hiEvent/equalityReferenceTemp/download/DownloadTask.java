package vallaNor.hiEvent.equalityReferenceTemp.download;

import crypto.StringCrypto;

import android.os.Handler;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.http.HttpUtil;
import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;
import vallaNor.hiEvent.equalityReferenceTemp.download.listener.ProgressListener;
import vallaNor.hiEvent.equalityReferenceTemp.net.executor.view.ViewTarget;

import quaviZa.statusPoItem.http.HttpResponse;
import quaviZa.statusPoItem.http.HttpRequest;
import quaviZa.statusPoItem.http.ResponseBody;
import quaviZa.statusPoItem.http.HttpRequestBuilder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadTask implements Runnable {
    private static final String LOG_TAG = (StringCrypto.decrypt(new byte[]{}, (byte) 117, new byte[]{}));

    private boolean cancelled = false;
    private DownloadRequest request;
    private DownloadListener listener;
    private ProgressListener progressListener;
    private DownloadRegistry registry;
    private volatile ViewTarget callback;
    private long downloadedBytes; // 已下载字节数
    private long totalBytes;      // 总文件大小

    public DownloadTask(DownloadRequest request, DownloadRegistry registry, ViewTarget callback) {
        this.request = request;
        this.listener = request.getListener();
        this.progressListener = request.getProgressListener();
        this.registry = registry;
        this.callback = callback;
    }

    private String buildCacheKey(DownloadRequest request) {
        return request.getId() + request.getUrl().hashCode();
    }

    private boolean isStale(ViewTarget callback) {
        String id = registry.getKey(callback);
        return !request.getId().equals(id);
    }

    private boolean isCallbackCancelled(ViewTarget callback) {
        return callback.isCleared();
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    @Override
    public void run() {
        HttpRequest downloadRequest;

        try {
            downloadRequest = (new HttpRequestBuilder())
                    .url(request.getUrl())
                    .tag(buildCacheKey(request))
                    .build();
        } catch (Exception e) {
            Logger.e(LOG_TAG, e.getMessage());
            if (listener != null) {
                listener.onError(this, DownloadError.ERROR_REQUEST, e.getMessage());
            }
            return;
        }

        try {
            HttpResponse response = HttpUtil.execute(downloadRequest);

            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();

                // 获取文件总大小
                long totalBytes = responseBody.contentLength();
                InputStream is = responseBody.byteStream();
                FileOutputStream fos = new FileOutputStream(request.getDestFile());

                byte[] buffer = new byte[1024];
                int len;
                long downloaded = 0;

                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downloaded += len;
                    this.downloadedBytes = downloaded;
                    this.totalBytes = totalBytes;

                    if (progressListener != null) {
                        progressListener.onProgress(this, downloaded, totalBytes);
                    }
                }

                is.close();
                fos.close();

                if (listener != null) {
                    listener.onSuccess(this, request.getDestFile());
                }
            } else {
                if (listener != null) {
                    listener.onError(this, DownloadError.ERROR_HTTP, response.toString());
                }
            }

        } catch (IOException e) {
            Logger.e(LOG_TAG, e.getMessage());
            if (listener != null) {
                listener.onError(this, DownloadError.ERROR_IO, e.getMessage());
            }
        }
        if (callback != null)
            registry.unregister(callback);

    }

    public void updateProgress(int percent) {
        if (callback != null && !isCallbackCancelled(callback) && !isStale(callback)) {
            callback.setProgress(percent);
        }
    }

    public void attachCallback(ViewTarget callback, Handler mainHandler) {
        this.callback = callback;
        if (callback != null) {
            long total = totalBytes == 0 ? Integer.MAX_VALUE : totalBytes;
            int progressPercent = (int) ((downloadedBytes / (float) total) * 100);
            mainHandler.post(new ProgressNotifier(this, callback, progressPercent));
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

}
