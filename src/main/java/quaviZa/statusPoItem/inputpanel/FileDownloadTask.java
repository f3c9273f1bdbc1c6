/*
 * Starts one HTTP download with OkHttp for a request id. With a target directory, run resolves the
 * host, prepares the target file and, for hosts marked resumable in Downloader.resumableHosts,
 * keeps the bytes already on disk as a resume offset. The request is then enqueued with a
 * DownloadCallback and the Call is stored in manager.calls under requestId. When no request is
 * sent, a DownloadDelegateRunnable is posted instead. The host, path, file, dir and size fields
 * are filled in during run, and other code can read them through this task.
 */
package quaviZa.statusPoItem.inputpanel;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

import okhttp3.Call;
import okhttp3.Request;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URISyntaxException;

class FileDownloadTask implements Runnable {
    final String directory, url;
    final Downloader manager;
    final String[] headers;
    final int requestId;
    String host;
    String path;
    File file, dir;
    long size;

    FileDownloadTask(String dir, String url, Downloader mgr, String[] h, int id) {
        directory = dir; this.url = url; manager = mgr; headers = h; requestId = id;
        host = null; path = null; file = null; this.dir = null; size = 0L;
    }

    @Override
    public void run() {
        Call call = null;
        // without a target directory the request is sent directly
        boolean canRequest = directory.length() <= 0;
        if (!canRequest) {
            boolean hostParsed = true;
            // A syntax error or a null url only logs the problem and marks the host as unparsed,
            // so canRequest stays false and the failure branch at the end runs.
            try {
                host = new URI(url).getHost();
            } catch (URISyntaxException ex) {
                Logger.error(Downloader.TAG,
                        ex.getMessage());
                hostParsed = false;
            } catch (NullPointerException ex) {
                Logger.error(Downloader.TAG,
                        ex.getMessage());
                hostParsed = false;
            }

            if (hostParsed) {
                // The path is plain string concatenation with no separator added, so directory
                // must already end with one.
                file = new File(directory + manager.fileName);
                if (!file.isDirectory()) {
                    File fileDir = file.getParentFile();
                    if (fileDir.isDirectory() || fileDir.mkdirs()) {
                        dir = new File(directory);
                        if (!dir.isDirectory()) {
                            // File.length returns 0 for a file that does not exist yet, so a fresh
                            // download skips the resume logic below.
                            long length = file.length();
                            path = host;

                            // A fixed four-character prefix is removed when present, so the
                            // resumableHosts lookup key can differ from the raw host.
                            if (path.startsWith(StringDecoder.decode(
                                    new byte[]{}, new byte[]{}, (byte) '|')))
                                path = path.substring(4);

                            // For a file that already has bytes, a resumable host keeps the
                            // existing length as the offset. Any other host has the file truncated
                            // to empty by printing an empty string, and a failure to open the file
                            // is ignored.
                            if (length > 0L) {
                                if (Downloader.resumableHosts.containsKey(
                                        path) && ((Boolean) Downloader.resumableHosts.get(
                                        path)).booleanValue()) {
                                    // keep size for resume
                                    size = length;
                                } else {
                                    try {
                                        PrintWriter writer = new PrintWriter(file);
                                        writer.print("");
                                        writer.close();
                                    } catch (FileNotFoundException ex) {
                                    }
                                }
                            }
                            canRequest = true;
                        }
                    }
                }
            }
        }

        if (canRequest) {
            Request.Builder req = new Request.Builder().url(url);

            // The headers array holds name/value pairs side by side. With length 5, for example,
            // this loop adds 2 headers from indexes 0–3 and ignores index 4.
            for (int i = 0; i < headers.length / 2; ++i)
                req.addHeader(headers[(i << 1)], headers[(i << 1) + 1]);

            // Size is non-zero only on the resume path, so only a resumed download gets this extra
            // header, whose value is built from a prefix, the byte count and a suffix.
            if (size > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(
                        (byte) '|', new byte[]{}, new byte[]{}));
                sb.append(size);
                sb.append(StringDecoder.decode(new byte[]{}, (byte) '|',
                        new byte[]{}));
                req.addHeader(
                        StringDecoder.decode((byte) '|', new byte[]{},
                                new byte[]{}), sb.toString());
            }

            Request r = req.build();
            call = manager.client.newCall(r);
            call.enqueue(new DownloadCallback(this));
        }

        // The call is null only when no request was built. In that case a label made of a fixed
        // string plus the url is handed to the delegate runnable.
        if (call == null) {
            String debugName = StringDecoder.decode((byte) '|', new byte[]{},
                    new byte[]{}) + url;
            flexExit.post(new DownloadDelegateRunnable(this, debugName));
        } else
            manager.calls.put(requestId, call);
    }
}
