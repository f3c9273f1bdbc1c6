package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.request.DownloadRequest;

/**
 * 下载回调
 */
public interface DownloadCallback<T> {

    /**
     * 下载成功
     */
    void onSuccess(DownloadRequest request,T result);

    /**
     * 下载失败
     */
    void onFailure(DownloadRequest request,int errorCode,String msg);
}
