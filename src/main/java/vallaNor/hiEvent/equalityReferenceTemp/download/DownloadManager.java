/*
 * Holds the download configuration that DownloaderBuilder produces: the context, the executor that
 * runs tasks, a flag, and the cache directory that DownloadRegistry uses as the root for task
 * files. The static helpers pick a download directory. They prefer an app-specific external
 * Downloads subfolder and fall back to the internal cache directory.
 */
package vallaNor.hiEvent.equalityReferenceTemp.download;

import crypto.StringDecoder;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

public class DownloadManager {

    private static final String EMPTY = "";

    static String getEmpty() {
        return EMPTY;
    }

    static String getLogTag() {
        return DownloadManager.class.getSimpleName();
    }

    /**
     * Takes the external Downloads subfolder only when both the storage-state check and the
     * permission check pass. Otherwise it returns context.getCacheDir().
     */
    public static File getDownloadDir(Context context, String folderName) {
        File dir = null;
        if (StringDecoder.decodeByteFirst((byte) -4,
                new byte[]{},
                new byte[]{}).equals(Environment.getExternalStorageState()) && hasStoragePermission(context))
            dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), folderName);
        // dir is null when the external branch was skipped. A folder that is absent and cannot be
        // created also falls back to the cache directory.
        if (dir == null || (!dir.exists() && !dir.mkdirs()))
            dir = context.getCacheDir();
        return dir;
    }

    private static boolean hasStoragePermission(Context context) {
        return context.checkCallingOrSelfPermission(StringDecoder.decodeByteFirst((byte) -4,
                new byte[]{},
                new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Context getContext() {
        return context;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    private final boolean allowed;

    private final Executor executor;
    private final Context context;
    private final File cacheDir;

    /**
     * Package-private, so instances come from DownloaderBuilder, whose fields are read directly.
     */
    DownloadManager(DownloaderBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        // allowed copies the builder's customExecutor flag, so isAllowed reports that flag.
        this.allowed = builder.customExecutor;
        this.cacheDir = builder.cacheDir;
    }
}
