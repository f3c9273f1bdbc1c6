package vallaNor.flagInterface.core.image;

import android.graphics.Bitmap;
import android.view.View;

/** ImageManager's settings. */
public class ImageOptions {

    /** Told about the loads of ImageManager. */
    public interface Listener {

        void onLoadStart(View view);

        void onLoadCancel(View view);

        void onLoadFailed(String url, String message);
    }

    /** Folder of the disk cache under the app's external files. */
    public String defaultPath = "images";
    /** Size of the disk cache. */
    public long maxBytes = 20L * 1024 * 1024;
    public boolean useDiskCache = true;
    public boolean cacheEnabled = true;
    public boolean placeholderEnabled = false;
    public int timeoutMs = 10000;
    /** Largest decoded size; 0 = no limit. */
    public int width;
    public int height;
    /** Size of the memory cache. */
    public int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
    /** Shown while an image loads. */
    public Bitmap bitmap;
    public Listener listener;
}
