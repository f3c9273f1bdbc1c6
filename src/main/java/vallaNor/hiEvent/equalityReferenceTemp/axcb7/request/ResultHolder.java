package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.DownloadCallback;

class ResultHolder implements DownloadCallback {
    final RequestManager owner;
    private Object result;

    ResultHolder(RequestManager manager) {
        owner = manager;
    }

    @Override
    public void onSuccess(final DownloadRequest request, final Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }

    @Override
    public void onFailure(DownloadRequest request, int code, String message) {
        //维持原状
    }
}
