/*
 * Asks the system media scanner to index one file. The constructor connects, the connection
 * callback scans the file's absolute path with a null MIME type, and the completion callback
 * disconnects. This links the two callbacks in that order.
 */
package vallaNor.hiEvent.equalityReferenceTemp.multMenuSymbol;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public class MediaScanNotifier implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection scanner;
    private File file;

    public MediaScanNotifier(Context context, File f) {
        file = f;
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }


}
