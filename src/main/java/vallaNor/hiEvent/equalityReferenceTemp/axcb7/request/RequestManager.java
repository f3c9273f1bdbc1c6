package vallaNor.hiEvent.equalityReferenceTemp.axcb7.request;

import crypto.StringCrypto;

import android.os.Handler;
import android.os.Looper;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.SpeedListener;
import vallaNor.hiEvent.equalityReferenceTemp.axcb7.ymgsvqmj.callback.DownloadCallback;

import java.util.Map;

public class RequestManager {
    private static final String LOG_TAG = StringCrypto.decrypt(new byte[]{},(byte)-6,new byte[]{});
    private DownloadConfig config;
    private DownloadManager engine;
    private volatile static RequestManager instance;
    private Handler handler;

    private RequestManager() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static RequestManager getInstance() {
        if(instance == null) {
            synchronized (RequestManager.class) {
                if(instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    private boolean checkPath(String url, String path, Target view) {
        return engine.updateCallback(url, path, view);
    }

    public void resolvePath(String url, String path, Target view) {
        if(view == null)
            return;
        if(!engine.updateCallback(url, path, view))
            view.setVisibility(8);
        else
            engine.putPath(view, url);
    }

    public void resolvePath(String url, String path, Target view, int percent) {
        if(view == null)
            return;
        if(!engine.updateCallback(url, path, view))
            view.setProgress(percent);
        else
            engine.putPath(view, url);
    }

    public int getState(String path) {
        return engine.countTasksWithPrefix(path);
    }

    private DownloadRequest createRequest(Map<String,String> headers, String url, String path, String referer, String group, DownloadCallback callback, SpeedListener speedListener,RequestParams params) {
        return new DownloadRequest(headers, url, path, referer, group, callback, speedListener, params);
    }

    private void checkConfig() {
        if(config == null) {
            throw new IllegalStateException(StringCrypto.decryptWithKey((byte)-6,new byte[]{},new byte[]{}));
        }
    }

    public synchronized void init(DownloadConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(StringCrypto.decryptPadded(new byte[]{},new byte[]{},(byte)-6));
        }
        this.config = config;
        engine = new DownloadManager(config);
    }

    public Object execute(Target view, Map<String,String> headers, String url, String path, String referer, String group,RequestParams params) {
        return execute(view, headers, url, path, referer, group, null,params);
    }

    public Object execute(Map<String,String> headers, String url, String path, String referer, String group,RequestParams params) {
        return execute(null, headers, url, path, referer, group,params);
    }

    public Object execute(Map<String,String> headers, String url, String path, String referer, String group) {
        return execute(headers, url, path, referer, group, null);
    }

    public void enqueue(Map<String,String> headers, String url, String path, String referer, String group, DownloadCallback callback) {
        enqueue(headers, url, path, referer, group, callback, null);
    }

    public void enqueue(Map<String,String> headers, String url, String path, String referer, String group, DownloadCallback callback, RequestParams params) {
        enqueue(headers, url, path, referer, group, callback, null,params);
    }

    public void enqueue(Map<String,String> headers, String url, String path, String referer, String group, DownloadCallback callback, SpeedListener info, RequestParams params) {
        enqueue(null, headers, url, path, referer, group, callback, info, params);
    }

    public void enqueue(Target view, Map<String,String> headers, String url, String path, String referer, String group, DownloadCallback callback, RequestParams params) {
        enqueue(view, headers, url, path, referer, group, callback, null, params);
    }

    public Object execute(Target view, Map<String,String> headers, String url, String path, String referer, String group, SpeedListener info,RequestParams params) {
        checkConfig();
        if(view != null) {
            engine.putPath(view, url);
        }
        ResultHolder holder = new ResultHolder(this);
        DownloadRequest request = createRequest(headers, url, path, referer, group, holder,info, params);
        DownloadTask task = new DownloadTask(engine, request, view, handler);
        task.setSyncMode(true);
        task.run();
        return holder.getResult();
    }

    public void enqueue(Target view, Map<String,String> headers, String url, String path, String referer, String group, DownloadCallback callback, SpeedListener info, RequestParams params) {
        try {
            checkConfig();
            if(view != null) {
                engine.putPath(view, url);
            }
            if(checkPath(url, path, view)) {
                return;
            }
            DownloadRequest request = createRequest(headers, url, path, referer, group, callback, info, params);
            DownloadTask task = new DownloadTask(engine, request, view, handler);
            engine.submit(task);
        }catch (Exception e) {
            Logger.error(LOG_TAG,e.getMessage());
        }
    }
}
