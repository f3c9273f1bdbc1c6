package vallaNor.flagInterface.core.image;

import android.graphics.Bitmap;

/** Where ImageManager gets image bytes and cached bitmaps from. */
public interface ImageFetcher {

    byte[] loadBytes(String url);

    Bitmap loadBitmap(String url);
}
