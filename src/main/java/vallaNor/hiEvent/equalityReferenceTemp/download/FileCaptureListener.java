/*
 * Catches the downloaded file for DownloadRegistry's synchronous download, so that method can
 * return it once run completes. Errors are ignored, leaving the file null.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;

import java.io.File;

class FileCaptureListener implements DownloadListener {
    private File capturedFile;
    final DownloadRegistry registry;

    FileCaptureListener(DownloadRegistry registry) {
        this.registry = registry;
        this.capturedFile = null;
    }

    public File getFile() {
        return capturedFile;
    }

    @Override
    public void onError(DownloadTask task, int code, String msg) {
    }

    @Override
    public void onSuccess(DownloadTask task, File file) {
        // 完成后从请求获取文件
        capturedFile = task.getRequest().getFile();
    }
}
