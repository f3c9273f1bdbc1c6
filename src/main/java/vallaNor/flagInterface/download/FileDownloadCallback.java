/*
 * Streams an OkHttp response body into a file named after the url's last segment, inside a
 * directory prepared by HttpDownloader, and reports percent progress and completion to a
 * DownloadListener. The directory is prepared before the response status is checked, so it happens
 * even for failed responses. On every finish the url is removed from the downloader's calls map
 * and any opened streams are closed.
 */
package vallaNor.flagInterface.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final HttpDownloader downloader;
    final DownloadListener listener;
    final String directory;
    final String url;

    FileDownloadCallback(HttpDownloader downloader, DownloadListener listener, String directory, String url) {
        this.downloader = downloader;
        this.listener = listener;
        this.directory = directory;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.downloader.calls.remove(this.url);
        this.listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        byte[] buf = new byte[2048];
        int len;
        InputStream is = null;
        FileOutputStream fileOutputStream = null;
        String directory = this.downloader.prepareDirectory(this.directory);
        try {
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException(response.toString());
            }
            byte[] buf2;
            is = response.body().byteStream();
            // Length from the response headers, used both for the skip check below and as the
            // divisor for progress.
            long total = response.body().contentLength();
            File file = new File(directory, this.downloader.fileNameOf(this.url));
            // A file of the expected size is already present; treat it as downloaded.
            if (file.exists() && file.length() == total) {
                buf2 = new byte[0];
                this.listener.onComplete(buf2);
                return;
            }
            long sum = 0L;
            FileOutputStream fileOutputStream2 = new FileOutputStream(file);
            fileOutputStream = fileOutputStream2;
            while ((len = is.read(buf)) != -1) {
                buf2 = buf;
                fileOutputStream2.write(buf2, 0, len);
                long sum2 = sum + (long) len;
                // Percent of bytes written so far, truncated to int: 1024 of 4096 bytes gives 25.
                this.listener.onProgress((int) (((float) sum2 * 1.0f / (float) total) * 100.0f));
                sum = sum2;
            }
            fileOutputStream2.flush();
            buf2 = new byte[0];
            // A file download completes with an empty array, since the data is in the file.
            this.listener.onComplete(buf2);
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
            // The output stream is set only once writing begins, so the skip and error paths leave
            // it null.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
