package vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback;

public interface ProgressListener {

    void onProgress(long progress, long total);
}
