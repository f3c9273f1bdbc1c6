package vallaNor.flagInterface.ndm4vltwta.asynctask;

import android.graphics.Bitmap;

// Memory cache of bitmaps, sized in KB, backed by BitmapLruCache.
public class BitmapCacheManager
{

    private final BitmapLruCache cache;

    public BitmapCacheManager(int maxKb)
    {
        cache = new BitmapLruCache(this, maxKb);
    }

    public Bitmap get(String key)
    {
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap)
    {
        cache.put(key, bitmap);
    }
}
