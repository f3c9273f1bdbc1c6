package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.download;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.request.DownloadRequest;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.ProgressListener;

import java.io.IOException;

/**
 * 下载器
 */

public abstract class Downloader {

    public abstract String download(DownloadRequest request, ProgressListener progressListener) throws IOException;

    public abstract void cancel(DownloadRequest request);
}
