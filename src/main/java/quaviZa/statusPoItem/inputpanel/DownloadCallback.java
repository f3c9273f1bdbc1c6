/*
 * Handles the response to one download request for its FileDownloadTask, streaming the body either
 * into a file or into memory and reporting each chunk and the final result to the task's manager.
 * A status outside 200–206 ends the request with code -2. A file download appends to an earlier
 * partial file when task.size is positive. Once written, the file is renamed to task.dir unless
 * that path is an existing directory. Failures and success both finish with code 0, told apart
 * only by the message.
 */
package quaviZa.statusPoItem.inputpanel;

import crypto.StringCipher;

import vallaNor.flagInterface.core.support.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements Callback {
    final FileDownloadTask task;
    DownloadCallback(FileDownloadTask task) { this.task = task; }
    @Override
    public void onFailure(Call call, IOException e) { task.manager.onFinished(task.requestId, 0, e.toString(), null); }
    @Override
    public void onResponse(Call call, Response response)  throws IOException {
        byte[] bArr = new byte[4096];
        int read;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            // The accepted range 200 through 206 includes 206 Partial Content.
            if (response.code() < 200 || response.code() > 206) {
                task.manager.onFinished(task.requestId, -2, response.message(), null);
            } else {
                long size = response.body().contentLength();
                // Records once per path whether the server sent a positive Content-Length.
                // contentLength() is -1 when the length is unknown, which stores FALSE. Only file
                // downloads record this.
                if (task.directory.length() > 0 && !Downloader.resumableHosts.containsKey(task.path)) {
                    if (size > 0) {
                        Downloader.resumableHosts.put(task.path, Boolean.TRUE);
                    } else {
                        Downloader.resumableHosts.put(task.path, Boolean.FALSE);
                    }
                }
                // Progress starts from the bytes already on disk. For example, task.size 1000 plus
                // a first 4096-byte read reports 5096, while size stays the length of this
                // response body alone.
                long j2 = task.size;
                inputStream = response.body().byteStream();
            
            if (task.directory.length() > 0) {
                // Appends when a partial file exists so new bytes follow the old ones; otherwise
                // the file is truncated.
                if (task.size > 0L) {
                    fileOutputStream = new FileOutputStream(task.file, true);
                } else {
                    fileOutputStream = new FileOutputStream(task.file, false);
                }

                while ((read = inputStream.read(bArr)) != -1) {
                    j2 += (long) read;
                    fileOutputStream.write(bArr, 0, read);
                    task.manager.onProgress(task.requestId, read, j2, size);
                }

                String str = null;

                fileOutputStream.flush();
                // If task.dir is absent the file is renamed to it. If task.dir is a directory
                // nothing is moved. If it is a plain file it is deleted first, and a failed delete
                // produces an error message instead of a rename.
                if (!task.dir.exists())
                    task.file.renameTo(task.dir);
                else if (task.dir.isDirectory())
                    ;
                else {
                    if (!task.dir.delete())
                        str = StringCipher.decode(new byte[]{}, (byte)-38, new byte[]{}) + task.dir.getAbsolutePath();
                    else
                        task.file.renameTo(task.dir);
                }

                // Only the path without an error message calls notifySuccess.
                if (str == null) {
                    task.manager.onFinished(task.requestId, 0, null, null);
                    task.manager.notifySuccess();
                } else {
                    task.manager.onFinished(task.requestId, 0, str, null);
                }
            } else {
                ByteArrayOutputStream byteArrayOutputStream;
                // Pre-sizes the buffer to a known Content-Length, or starts at 4096 bytes when the
                // length is unknown.
                if (size > 0) {
                    byteArrayOutputStream = new ByteArrayOutputStream((int) size);
                } else {
                    byteArrayOutputStream = new ByteArrayOutputStream(4096);
                }

                while ((read = inputStream.read(bArr)) != -1) {
                    j2 += (long) read;
                    byteArrayOutputStream.write(bArr, 0, read);
                    task.manager.onProgress(task.requestId, read, j2, size);
                }

                task.manager.onFinished(task.requestId, 0, null, byteArrayOutputStream.toByteArray());
                task.manager.notifySuccess();
            }
        }
        } catch (IOException e) {
            // Read or write errors during streaming end the request with code 0 and the exception
            // text.
            Logger.log(Downloader.TAG, e.getMessage());
            task.manager.onFinished(task.requestId, 0, e.toString(), null);
        } finally {
            // Both streams are closed whatever the outcome, and a failure while closing is only
            // logged.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                Logger.log(StringCipher.decode(new byte[]{}, (byte)-38, new byte[]{}), e.toString());
            }
        }
    }
}
