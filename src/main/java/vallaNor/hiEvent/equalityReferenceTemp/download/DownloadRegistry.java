/*
 * A process-wide registry that creates one DownloadTask per request and routes its callbacks.
 * enqueue skips a request whose tag and url match a task in tasks. Otherwise it picks a
 * destination file under the configured cache directory, registers the caller's listeners keyed by
 * task, and hands the task to the configured executor. The internal relays later look those
 * listeners up and post them to the main thread. download instead runs a task on the calling
 * thread and returns the file caught by a FileCaptureListener. setConfig must run before enqueue,
 * attach or download, or checkConfig throws.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import crypto.StringDecoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import vallaNor.hiEvent.equalityReferenceTemp.download.listener.DownloadListener;
import vallaNor.hiEvent.equalityReferenceTemp.download.listener.ProgressListener;
import vallaNor.hiEvent.equalityReferenceTemp.executor.view.Target;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadRegistry {
    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static DownloadRegistry instance;
    private Context appContext;
    private DownloadManager config;

    /**
     * Guarded by synchronizing on the list itself in enqueue, attach and ListenerRelay. hasTask
     * relies on its caller holding that lock.
     */
    List<DownloadTask> tasks = new ArrayList<>();
    /**
     * Caller listeners keyed by task. ListenerRelay removes the entry when the task reports
     * completion.
     */
    Map<DownloadTask, DownloadListener> listeners = Collections.synchronizedMap(new HashMap<DownloadTask, DownloadListener>());
    Map<DownloadTask, ProgressListener> progressListeners = Collections.synchronizedMap(new HashMap<DownloadTask, ProgressListener>());
    /**
     * Bound to the main looper. Progress, success and failure callbacks for enqueued tasks are
     * posted here.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps a Target's id to the request tag stored by enqueue through putTagPath.
     */
    private Map<Integer, String> tagPaths = Collections.synchronizedMap(new HashMap<Integer, String>());

    /**
     * Every enqueued request gets these relays instead of the caller's listeners, so registry
     * cleanup runs before the caller is notified.
     */
    private DownloadListener listenerRelay = new ListenerRelay(this);
    private ProgressListener progressRelay = new InternalProgressRelay(this);

    /**
     * Keeps the application context rather than the passed one, because the singleton outlives any
     * single component.
     */
    private DownloadRegistry(Context context) {
        this.appContext = context.getApplicationContext();
    }


    /**
     * Linear scan over tasks; a null tag is compared as the empty string, and url must not be null
     * because equals is called on it.
     */
    private boolean hasTask(String tag, String url) {
        if (tag == null) tag = DownloadManager.getEmpty();
        for (DownloadTask task : tasks) {
            DownloadRequest req = task.getRequest();
            if (tag.equals(req.getTag()) && url.equals(req.getUrl()))
                return true;
        }
        return false;
    }

    /**
     * Joins the url's hashCode, a decoded constant and the current time in milliseconds. For
     * example, hash 12345 at time 1000 gives "12345", then the constant, then "1000"; a negative
     * hash keeps its leading minus sign.
     */
    private String generateName(String url) {
        return url.hashCode() + StringDecoder.decodeByteFirst((byte) -99, new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static DownloadRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadRegistry(context);
        }
        return instance;
    }


    /**
     * Priorities 0, 1 and 2 each add a subfolder named by a decoded constant. Any other value,
     * such as the 3 passed by download(url, path), puts the file directly in the cache directory.
     * The result of mkdirs is not checked.
     */
    private File resolveFile(String url, int priority) {
        File parent = config.getCacheDir();
        if (priority == 0) {
            parent = new File(parent.getAbsolutePath() + File.separator + StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -99));
        } else if (priority == 1) {
            parent = new File(parent.getAbsolutePath() + File.separator + StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -99, new byte[]{}));
        } else if (priority == 2) {
            parent = new File(parent.getAbsolutePath() + File.separator + StringDecoder.decodeByteFirst((byte) -99, new byte[]{}, new byte[]{}));
        }
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return new File(parent, generateName(url));
    }

    /**
     * Throws IllegalStateException until setConfig has stored a config.
     */
    private void checkConfig() {
        if (config == null) {
            throw new IllegalStateException(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -99));
        }
    }

    /**
     * Returns null for a Target that was never registered or has already been removed.
     */
    public String getTagPath(Target tag) {
        return tagPaths.get(tag.targetId());
    }

    public synchronized void setConfig(DownloadManager config) {
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) -99, new byte[]{}));
        }
        this.config = config;
    }

    public void putTagPath(Target tag, String filePath) {
        tagPaths.put(tag.targetId(), filePath);
    }

    /**
     * Runs synchronously on the calling thread, with the file placed directly in the cache
     * directory because priority 3 matches no subfolder.
     */
    public File download(String url, String suggestedFilePath) {
        return download(resolveFile(url, 3), suggestedFilePath, url);
    }

    public void removeTagPath(Target tag) {
        tagPaths.remove(tag.targetId());
    }

    /**
     * 任务结束后注销它的Target：在主线程上，排在任务已发出的进度通知之后
     */
    public void unregister(Target tag) {
        // The removal is not immediate: getTagPath can still return the path until the posted
        // runnable runs.
        handler.post(() -> removeTagPath(tag));
    }

    /**
     * 把一个Target挂到标签和地址都相同的已有任务上
     */
    public void attach(String filePath, String url, Target tag) {
        // Only the first matching task gets the target, and none does if nothing matches. A null
        // filePath is compared as the empty string, as in hasTask.
        checkConfig();
        synchronized (tasks) {
            if (filePath == null) filePath = DownloadManager.getEmpty();
            for (DownloadTask t : tasks) {
                DownloadRequest req = t.getRequest();
                if (filePath.equals(req.getTag()) && url.equals(req.getUrl())) {
                    t.attachCallback(tag, handler);
                    break;
                }
            }
        }
    }

    public void enqueue(int priority, String filePath, String url, DownloadListener listener) {
        enqueue(priority, filePath, url, listener, null);
    }

    public void enqueue(int priority, String filePath, String url, DownloadListener listener, ProgressListener progressListener) {
        enqueue(priority, filePath, url, null, listener, progressListener);
    }

    public File download(File destFile, String filePath, String url) {
        return download(destFile, filePath, url, null);
    }

    public void enqueue(int priority, String filePath, String url, Target tag, DownloadListener listener, ProgressListener progressListener) {
        checkConfig();
        synchronized (tasks) {
            // A duplicate returns without registering this call's listeners or tag, so they
            // receive no callbacks.
            if (hasTask(filePath, url)) {
                return; // 已存在，不再重复添加
            }
            File destFile = resolveFile(url, priority);
            DownloadRequest req = new DownloadRequest(filePath, url, destFile, listenerRelay, progressRelay);
            DownloadTask task = new DownloadTask(req, this, tag);
            tasks.add(task);
            // Listeners go into the maps before execute, so a task that finishes quickly still
            // finds them when the relay looks them up.
            if (listener != null) listeners.put(task, listener);
            if (progressListener != null) progressListeners.put(task, progressListener);
            if (tag != null) putTagPath(tag, req.getTag());
            // Executed while holding the tasks lock. An executor that runs inline re-enters that
            // lock in ListenerRelay on the same thread, which Java monitors allow.
            config.getExecutor().execute(task);
        }
    }

    public File download(File destFile, String filePath, String url, ProgressListener progressListener) {
        return download(destFile, filePath, url, null, progressListener);
    }

    public File download(File file, String filePath, String url, Target tag, ProgressListener progressListener) {
        checkConfig();
        FileCaptureListener capture = new FileCaptureListener(this);
        // The request gets the capture listener and the caller's progress listener directly
        // instead of the relays. The task is never added to tasks, so hasTask and attach do not
        // see it.
        DownloadRequest req = new DownloadRequest(filePath, url, file, capture, progressListener);
        DownloadTask task = new DownloadTask(req, this, tag);
        // isCancelled true is the flag ListenerRelay checks to call listeners directly on the
        // reporting thread instead of posting them to the main handler.
        task.setCancelled(true);
        listeners.put(task, capture);
        if (progressListener != null) progressListeners.put(task, progressListener);
        task.run(); // 阻塞直到结束
        // Returns null unless onSuccess was reported, because the capture only sets its file
        // there.
        return capture.getFile();
    }
}
