/*
 * Starts asynchronous OkHttp downloads through one shared client, either to a file or into memory.
 * Each pending request is kept in the concurrent calls map keyed by url. The callbacks remove that
 * entry when they finish, and cancel removes it early.
 */
package vallaNor.flagInterface.download;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpDownloader {
    private static final String TAG = "";
    /**
     * Written by caller threads and by the callbacks on OkHttp's threads.
     */
    final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpDownloader getInstance() {
        return HttpDownloaderHolder.INSTANCE;
    }

    final String fileNameOf(String url) {
        int index = url.lastIndexOf(StringDecoder.decode(new byte[]{}, (byte) 84, new byte[]{}));
        // Returns the text after the last separator; with no match lastIndexOf gives -1 and the
        // whole url is returned.
        return url.substring(index + 1);
    }

    final String prepareDirectory(String directory) throws IOException {
        File fileDir = new File(directory);
        if (!fileDir.mkdirs()) {
            fileDir.createNewFile();
        }
        return fileDir.getAbsolutePath();
    }

    public void downloadFile(String url, String directory, DownloadListener listener) {
        // A file request for a url that is already pending is logged and dropped.
        if (this.calls.containsKey(url)) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 84) + url);
            return;
        }
        Call call = this.client.newCall(new Request.Builder().url(url).build());
        this.calls.put(url, call);
        call.enqueue(new FileDownloadCallback(this, listener, directory, url));
    }

    public void fetchBytes(String url, String directory, DownloadListener listener) {
        Call call = this.client.newCall(new Request.Builder().url(url).build());
        // Stored under the url without checking for an entry, so any call already held there is
        // replaced.
        this.calls.put(url, call);
        call.enqueue(new ByteArrayCallback(this, listener, url));
    }

    public void cancel(String url) {
        try {
            Call call = this.calls.get(url);
            if (call != null) {
                call.cancel();
            }
            this.calls.remove(url);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    HttpDownloader() {
    }
}
