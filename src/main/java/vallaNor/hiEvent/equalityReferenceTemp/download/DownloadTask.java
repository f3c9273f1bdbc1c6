/*
 * Runs one HTTP download on a worker thread. run builds an OkHttp request for the request's URL
 * and executes it through HttpUtil. It streams the body into the request's file in 1 KB chunks and
 * reports progress, success or a DownloadError code to the listeners taken from the request. The
 * byte counters written during the copy are read by attachCallback, so a Target attached later
 * gets the current percentage through a Handler. updateProgress pushes a percentage to that Target
 * only while the Target is not cleared and the registry still maps it to this request's tag. Once
 * the response has been handled, a non-null Target is unregistered from the registry.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import crypto.StringCrypto;

import android.os.Handler;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.http.HttpUtil;
import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;
import vallaNor.hiEvent.equalityReferenceTemp.download.listener.ProgressListener;
import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadTask implements Runnable {
    private static final String LOG_TAG = (StringCrypto.decrypt(new byte[]{}, (byte) 117, new byte[]{}));

    /**
     * Set and read only through setCancelled and isCancelled.
     */
    private boolean cancelled = false;
    private DownloadRequest request;
    private DownloadListener listener;
    private ProgressListener progressListener;
    private DownloadRegistry registry;
    /**
     * Volatile because attachCallback may replace it from another thread while run is working;
     * null means no view is waiting on this task.
     */
    private volatile Target callback;
    /**
     * Both counters are updated per chunk by run and read by attachCallback to work out the
     * starting percentage.
     */
    private long downloadedBytes; // 已下载字节数
    private long totalBytes;      // 总文件大小

    public DownloadTask(DownloadRequest request, DownloadRegistry registry, Target callback) {
        this.request = request;
        this.listener = request.getListener();
        this.progressListener = request.getProgressListener();
        this.registry = registry;
        this.callback = callback;
    }

    private String buildCacheKey(DownloadRequest request) {
        // Concatenates the tag with the URL's hashCode as decimal text, e.g. tag "img" and hash 42
        // give "img42"; this becomes the OkHttp request tag.
        return request.getTag() + request.getUrl().hashCode();
    }

    private boolean isStale(Target callback) {
        // The task counts as stale for a Target when the registry's tag for it differs from this
        // request's tag; a null from the registry is also stale because equals returns false.
        String id = registry.getTagPath(callback);
        return !request.getTag().equals(id);
    }

    private boolean isCallbackCancelled(Target callback) {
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
        Request downloadRequest;

        // Building can throw on a malformed URL; that is reported as ERROR_REQUEST and run returns
        // early, before the callback is unregistered.
        try {
            downloadRequest = (new Request.Builder())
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

        // try-with-resources closes the response, and with it the body, whether the copy finishes
        // or throws.
        try (Response response = HttpUtil.executeRequest(downloadRequest)) {

            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();

                // 获取文件总大小
                long totalBytes = responseBody.contentLength();
                // contentLength is -1 when the server sends no length, so progress listeners can
                // receive a negative total.
                InputStream is = responseBody.byteStream();
                try (FileOutputStream fos = new FileOutputStream(request.getFile())) {

                    byte[] buffer = new byte[1024];
                    int len;
                    long downloaded = 0;

                    // Each chunk is written to the file before the counters and the listener are
                    // updated, so every reported byte is already in the file.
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
                }

                if (listener != null) {
                    listener.onSuccess(this, request.getFile());
                }
            } else {
                // A non-2xx response is reported as ERROR_HTTP, with the response's string form as
                // the message.
                if (listener != null) {
                    listener.onError(this, DownloadError.ERROR_HTTP, response.toString());
                }
            }

        } catch (IOException e) {
            // IOException from the call, the read or the file write ends up here and is reported
            // as ERROR_IO.
            Logger.e(LOG_TAG, e.getMessage());
            if (listener != null) {
                listener.onError(this, DownloadError.ERROR_IO, e.getMessage());
            }
        }
        // Reached after success, after an HTTP error or after an IOException, and releases the
        // Target's registry entry.
        if (callback != null)
            registry.unregister(callback);

    }

    public void updateProgress(int percent) {
        // Skips the update when there is no Target, when it has been cleared, or when isStale
        // finds it now belongs to another tag.
        if (callback != null && !isCallbackCancelled(callback) && !isStale(callback)) {
            callback.setProgress(percent);
        }
    }

    public void attachCallback(Target callback, Handler mainHandler) {
        this.callback = callback;
        if (callback != null) {
            // A zero total, as before any chunk arrives, is replaced by Integer.MAX_VALUE so the
            // division yields 0 instead of dividing by zero; e.g. 512 of 2048 bytes gives 25.
            long total = totalBytes == 0 ? Integer.MAX_VALUE : totalBytes;
            int progressPercent = (int) ((downloadedBytes / (float) total) * 100);
            mainHandler.post(new TagNotifyRunnable(this, callback, progressPercent));
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

}
