/*
 * Callbacks a download reports to: finished data, a failure, or percent progress.
 */
package vallaNor.flagInterface.download;

public interface DownloadListener {
    void onComplete(byte[] data);

    void onError(Throwable throwable);

    void onProgress(int progress);
}
