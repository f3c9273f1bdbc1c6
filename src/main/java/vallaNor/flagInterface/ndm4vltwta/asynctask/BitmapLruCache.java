/*
 * LruCache of bitmaps by string key whose entry cost comes from the bitmap's pixel memory.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.LruCache;

import vallaNor.flagInterface.core.support.DeviceEnvironment;

class BitmapLruCache extends LruCache<String, Bitmap>
{

    final BitmapCacheManager cache;

    BitmapLruCache(BitmapCacheManager bitmapcachemanager, int i)
    {
        super(i);
        cache = bitmapcachemanager;
    }
    
	@SuppressLint("NewApi")
	@Override
    protected int sizeOf(String key, Bitmap value)
    {
        super.sizeOf(key, value);
        // Below SDK 11 the cost is in bytes; from 11 on it is in kilobytes, e.g. a 100x100
        // ARGB_8888 bitmap has 40000 bytes and costs 39.
        if (DeviceEnvironment.getSdkVersion() < 11)
            return value.getRowBytes() * value.getHeight();
        else
            return value.getByteCount() / 1024;
    }
}
