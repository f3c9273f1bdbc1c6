package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.io.File;
import java.io.FilenameFilter;

// Accepts only the files that DiskBitmapCache writes (those with its name prefix).
class CacheFileFilter implements FilenameFilter
{

    @Override
    public boolean accept(File dir, String name)
    {
        return name.startsWith(DiskBitmapCache.hashedName(DiskBitmapCache.appContext, DiskBitmapCache.cacheSeed));
    }
}
