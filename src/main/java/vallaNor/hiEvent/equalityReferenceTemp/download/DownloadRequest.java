/*
 * A mutable value object for one download, holding the tag, the source url, the destination file
 * and the two listeners the task reports to. DownloadRegistry builds one per task, with either its
 * relays or a FileCaptureListener. The tag and url together form the duplicate key in hasTask and
 * attach. FileCaptureListener reads the file back from the request on success. Every field has a
 * setter, so lookups compare whatever values are current.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;
import vallaNor.hiEvent.equalityReferenceTemp.download.listener.ProgressListener;

import java.io.File;

public class DownloadRequest {
    /**
     * Set from the filePath argument of enqueue or download and stored as given, null included.
     */
    private String tag;
    private String url;
    private File file;
    private DownloadListener listener;
    private ProgressListener progressListener;

    public DownloadRequest(String tag, String url, File file, DownloadListener listener, ProgressListener progressListener) {
        this.tag = tag;
        this.url = url;
        this.file = file;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public String getUrl() {
        return url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public DownloadListener getListener() {
        return listener;
    }

    public ProgressListener getProgressListener() {
        return progressListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
