package quaviZa.statusPoItem.inputpanel;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

/**
 * The engine's downloader: runs at most {@code maxTasks} FileDownloadTasks at once over OkHttp and hands progress
 * and results back to the engine on its thread.
 */
public class Downloader {

    static final String TAG = "Downloader";

    /** Per host: whether the server told the length, so that an interrupted download can be resumed. */
    static final Map<String, Boolean> resumableHosts = new ConcurrentHashMap<>();

    final int context;
    final OkHttpClient client;
    final String fileName;
    final int maxTasks;
    final Map<Integer, Call> calls = new ConcurrentHashMap<>();
    private final Queue<FileDownloadTask> pending = new ArrayDeque<>();
    private final Set<Integer> running = new HashSet<>();

    static native void delegate(int context, int id, int code, String error, byte[] data);

    static native void progress(int context, int id, long received, long total);

    Downloader(int context, int timeoutSeconds, String tempSuffix, int maxTasks) {
        this.context = context;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        this.fileName = tempSuffix;
        this.maxTasks = maxTasks;
    }

    /** Called by the engine. */
    public static Downloader create(int context, int timeoutSeconds, String tempSuffix, int maxTasks) {
        return new Downloader(context, timeoutSeconds, tempSuffix, maxTasks);
    }

    /** Called by the engine: download url to path (an empty path returns the bytes); headers are name/value pairs. */
    public static void createTask(Downloader downloader, int id, String url, String path, String[] headers) {
        downloader.enqueue(new FileDownloadTask(path, url, downloader, headers, id));
    }

    /** Called by the engine: a waiting download is dropped, a running one is cancelled. */
    public static void cancel(Downloader downloader, int id) {
        synchronized (downloader) {
            for (Iterator<FileDownloadTask> waiting = downloader.pending.iterator(); waiting.hasNext(); ) {
                if (waiting.next().requestId == id) {
                    waiting.remove();
                }
            }
        }
        new CancelDownloadRunnable(downloader, id).run();
    }

    synchronized void enqueue(FileDownloadTask task) {
        pending.add(task);
        notifySuccess();
    }

    /**
     * Starts the waiting downloads while fewer than maxTasks run. A task that sent no request has posted its
     * result to the engine itself (DownloadDelegateRunnable), so its place is free at once.
     */
    synchronized void notifySuccess() {
        FileDownloadTask next;
        while (running.size() < maxTasks && (next = pending.poll()) != null) {
            running.add(next.requestId);
            next.run();
            if (!calls.containsKey(next.requestId)) {
                running.remove(next.requestId);
            }
        }
    }

    void onProgress(int id, int bytes, long received, long total) {
        flexExit.post(() -> progress(context, id, received, total));
    }

    void onFinished(int id, int code, String error, byte[] data) {
        calls.remove(id);
        synchronized (this) {
            running.remove(id);
        }
        notifySuccess();
        flexExit.post(() -> delegate(context, id, code, error, data));
    }
}
