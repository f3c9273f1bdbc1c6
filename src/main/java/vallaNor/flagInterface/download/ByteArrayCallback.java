/*
 * Receives the result of an asynchronous OkHttp request and buffers the whole response body in
 * memory, handing the bytes to a DownloadListener. However the request ends, the url's entry is
 * removed from the downloader's shared calls map, so the same url can be requested again.
 */
package vallaNor.flagInterface.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ByteArrayCallback implements Callback {
    final HttpDownloader downloader;
    final DownloadListener listener;
    final String url;

    ByteArrayCallback(HttpDownloader downloader, DownloadListener listener, String url) {
        this.downloader = downloader;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network failure: the pending entry is dropped before the exception is reported.
        this.downloader.calls.remove(this.url);
        this.listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] buf = new byte[2048];
        int len;
        InputStream is = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // A non-2xx response becomes an IOException, so the catch block reports it through
            // onError.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException(response.toString());
            }
            is = response.body().byteStream();
            while (true) {
                len = is.read(buf);
                if (len != -1) {
                    baos.write(buf, 0, len);
                } else {
                    // The finally block still runs after this return, clearing the calls entry and
                    // closing the stream.
                    this.listener.onComplete(baos.toByteArray());
                    return;
                }
            }
        } catch (Exception e) {
            this.listener.onError(e);
        } finally {
            HttpDownloader httpDownloader = this.downloader;
            httpDownloader.calls.remove(this.url);
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
