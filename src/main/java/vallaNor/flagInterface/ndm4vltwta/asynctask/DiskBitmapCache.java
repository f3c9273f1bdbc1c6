/*
 * Stores bitmaps as compressed files in one directory and tracks them in an access-ordered map
 * from key to file path, with an entry count and a byte total. Each key maps to a file name made
 * of a hashed prefix and the URL-encoded key, so a file left by an earlier run is found on disk
 * and recorded by getBitmap, getBytes or containsKey. put writes a file only for an unrecorded
 * key, then evicts least recently used files while a limit is exceeded. getBitmap, getBytes and
 * put hold the map's lock, and every instance builds paths from one static context.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import crypto.StringCipher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import vallaNor.flagInterface.core.support.FileUtils;
import vallaNor.flagInterface.core.support.Logger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

@SuppressLint("NamingConventionWarning")
public final class DiskBitmapCache
{
    static final String cacheSeed;
    private static final int bufferSize = 8192;
    private static final String logTag;
    private static final float loadFactor = 0.75f;
    private static final int trimPasses = 4;
    private static final int initialCapacity = 32;
    private final File cacheDir;
    private final int maxEntrySize;
    private final Map<String, String> entries;
    private int totalBytes;
    private long maxSize;
    private int entryCount;
    private Bitmap.CompressFormat compressFormat;
    private static final FilenameFilter cacheFileFilter;
    private int quality;
    /**
     * Shared by all instances and overwritten by every constructor, so static getFilePath builds
     * prefixes from the most recently supplied context.
     */
    static Context appContext;


    public DiskBitmapCache(String folderName, Context context)
    {
        this(folderName, 16 * 1024 * 1024, context); // 16 MB by default
    }


    public static String getPackageHash(Context context)
    {
        try
        {
            return md5Hex(context.getPackageName());
        }
        catch ( Exception e )
        {
            Logger.logError(logTag, e.getMessage());
            return "";
        }
    }

        // Builds the file name prefix from the seed and the package; falls back to a random one.
        static String hashedName(Context context, String cacheSeed)
        {
            // Without a context the prefix is 5 characters of a random UUID, new on every call, so
            // paths built then differ between calls.
            if(context == null) {
                Logger.logError(logTag, StringCipher.decipher((byte) -4, new byte[]{}, new byte[]{}));

                return UUID.randomUUID().toString().substring(0, 5);
            }

            // The prefix is the MD5 of the seed followed by the package hash; an empty result from
            // a failed hash falls back to a random prefix before the suffix is appended.
            String cachSeedPrefix = md5Hex(cacheSeed + getPackageHash(context));
            cachSeedPrefix = TextUtils.isEmpty(cachSeedPrefix) ? UUID.randomUUID().toString().substring(0, 5) : cachSeedPrefix;
            cachSeedPrefix = cachSeedPrefix + StringCipher.decipher(new byte[]{}, new byte[]{}, (byte) -4);

            return cachSeedPrefix;
        }

   
    public DiskBitmapCache(String uniqueName, long diskCacheSize, Context context)
    {
        entryCount = 0;
        totalBytes = 0;
        compressFormat = Bitmap.CompressFormat.PNG;
        maxEntrySize = 8192;
        quality = 70;
        // Access order (true) makes iteration begin with the least recently read or written key,
        // which trimToSize evicts first; get calls count as reads.
        entries = Collections.synchronizedMap(new LinkedHashMap<String, String>(initialCapacity, loadFactor, true));
        // clearCache resolves its folder with the same FileUtils call, so it reaches this
        // directory for the same name.
        cacheDir = FileUtils.getOrCreateExternalDir(uniqueName);
        maxSize = diskCacheSize;
        appContext = context;
    }

    
    
	public static File getDiskCacheDir(Context context, String uniqueName)
    {       
        String cachePath = null;

        // Internal cache storage is used only when the storage state differs from the string from
        // StringCipher and external storage is removable; otherwise the external cache directory
        // is used.
        if ( !TextUtils.equals(Environment.getExternalStorageState(), StringCipher.decipher((byte) -4, new byte[]{}, new byte[]{})) && true == isExternalRemovable() )
        {
            cachePath = context.getCacheDir().getPath();
        }
        else
        {
            cachePath = getExternalCacheDirectory(context).getPath();
        }

        return new File( cachePath + File.separator + uniqueName );
    }

    private static File getExternalCacheDirectory( Context context )
    {
        return context.getExternalCacheDir();
    }


    private static boolean isExternalRemovable()
    {
        return Environment.isExternalStorageRemovable();
    }


	public static String getFilePath(File cacheDir, String key)
    {
        try
        {
            // The path is the directory, the hashed prefix and the key URL-encoded after one
            // substring is stripped; null comes back only when the encoding is unsupported.
            return cacheDir.getAbsolutePath() + File.separator + hashedName(appContext, cacheSeed) + 
						URLEncoder.encode(key.replace(StringCipher.decipher(new byte[0], new byte[0], (byte) -4), ""), StringCipher.decipher(new byte[0], new byte[0], (byte) -4));
        }
        catch (UnsupportedEncodingException e)
        {
            return null;
        }
    }


    private boolean writeBitmap(Bitmap bitmap, String file) throws IOException, FileNotFoundException
    {
        if ( null == bitmap )
        {
            return false;
        }
        BufferedOutputStream out = null;
        try
        {
            out = new BufferedOutputStream(new FileOutputStream(file), bufferSize);
            // Uses the format and quality current at this moment; the stream is closed in finally
            // even if compress throws.
            return bitmap.compress(compressFormat, quality, out);
        }
        finally
        {
            FileUtils.closeQuietly( out );
        }
    }


    static
    {
        logTag = StringCipher.decipher(new byte[0], new byte[0], (byte) -4);
        cacheSeed = StringCipher.decipher((byte) -4, new byte[]{}, new byte[]{});
        cacheFileFilter = new CacheFileFilter();
    }

    public static String md5Hex(String message)
    {
        try 
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            // Each byte is masked to 0..255 and written as two lowercase hex digits, e.g. -1 gives
            // ff and 10 gives 0a, so 16 digest bytes give 32 characters.
            for (byte b : digest) 
            {
                int v = b & 0xFF;
                String h = Integer.toHexString(v);
                if (h.length() == 1) {
                    sb.append('0');
                }
                sb.append(h);
            }
            return sb.toString();
        }
        catch ( Exception e )
        {
            Logger.logError(logTag, e.getMessage());
        }

        return "";
    }


    // Evicts the least recently used entries, at most a few per call.
    private void trimToSize()
    {
        int i = 0;
        // The loop runs while more than 8192 entries are held or totalBytes exceeds maxSize, yet
        // stops after 4 removals, so one put may leave the cache over its limit until later puts.
        while ( ( entryCount > bufferSize || totalBytes > maxSize ) && i < trimPasses )
        {
            Map.Entry<String, String> lastEntry = entries.entrySet().iterator().next();
            String key = lastEntry.getKey();
            File file = new File( lastEntry.getValue() );
            // The length is read before delete so totalBytes drops by the file's current size.
            long size = file.length();
            entries.remove( key );
            file.delete();
            entryCount = entries.size();
            totalBytes -= size;
            i++;
        }
    }


    public void clear()
    {
        deleteFiles( cacheDir );
        entries.clear();
        entryCount = 0;
        totalBytes = 0;
    }

    public Bitmap getBitmap(String key)
    {
        synchronized ( entries )
        {
            String file = entries.get( key );
            if ( null == file )
            {
                file = getFilePath( cacheDir, key );
                File checkFile = new File( file );
                // A file already on disk for an unrecorded key, such as one left by an earlier
                // run, is recorded before decoding; decodeFile returns null for data it cannot
                // read.
                if ( true == checkFile.exists() )
                {
                    recordEntry(key, file);
                    return BitmapFactory.decodeFile(file);
                }
                return null;
            }
            return BitmapFactory.decodeFile(file);
        }
    }


    public byte[] getBytes(String key)
    {
        synchronized ( entries )
        {
            byte[] data = null;
            FileInputStream in = null;
            String file = entries.get( key );
            if ( null != file )
            {
                try
                {
                    in = new FileInputStream( file );
                }
                catch (FileNotFoundException e)
                {
                    in = null;
                }

                data = FileUtils.readBytes(in);
            }
            else
            {
                file = getFilePath( cacheDir, key );
                File checkFile = new File( file );
                if ( true == checkFile.exists() )
                {
                    recordEntry(key, file);

                    try
                    {
                        in = new FileInputStream( file );
                    }
                    catch (FileNotFoundException e)
                    {
                        in = null;
                    }

                    data = FileUtils.readBytes(in);
                }
                else
                {
                    data = null;
                }
            }

            FileUtils.closeQuietly(in);
            return data;
        }
    }


    public void put(String key, Bitmap data)
    {
        synchronized ( entries )
        {
            // A recorded key is never rewritten, so a different bitmap under the same key is
            // dropped.
            if ( null != entries.get(key) )
            {
                return;
            }

            try
            {
                String file = getFilePath( cacheDir, key );
                if ( true == writeBitmap( data, file) )
                {
                    recordEntry(key, file);
                    trimToSize();
                }
            }
            catch ( IOException e )
            {
            }
        }
    }


    public boolean containsKey(String key)
    {
        if ( true == entries.containsKey(key) )
        {
            return true;
        }
        String file = getFilePath( cacheDir, key );
        File checkFile = new File( file );
        if ( true == checkFile.exists() )
        {
            recordEntry(key, file);
            return true;
        }

        return false;
    }


    private static void deleteFiles(File dir)
    {
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // deleted; only files accepted by CacheFileFilter are removed.
        File[] files = dir.listFiles(cacheFileFilter);
        if ( null == files )
        {
            return;
        }

        int count = files.length;
        for ( int i = 0; i < count; ++i )
        {
            files[i].delete();
        }
    }

    public void setCompressOptions(Bitmap.CompressFormat format, int quality)
    {
        this.compressFormat = format;
        this.quality = quality;
    }

    public String getFilePath(String key)
    {
        return getFilePath(cacheDir, key);
    }


    public static void clearCache(Context context, String uniqueName)
    {
        // Deletes matching files without touching any instance's map or counters.
        deleteFiles( FileUtils.getOrCreateExternalDir(uniqueName) );
    }


    private void recordEntry(String key, String file)
    {
        // Callers invoke this only after finding the key absent from the map, so each file's
        // length, 0 if it does not exist, is added once.
        entries.put(key, file);
        entryCount = entries.size();
        totalBytes += new File(file).length();
    }

}
