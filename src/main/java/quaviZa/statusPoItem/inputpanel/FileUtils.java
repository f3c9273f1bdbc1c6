/*
 * Small file helpers: reading a whole file into a string and making sure a directory path exists.
 */
package quaviZa.statusPoItem.inputpanel;

import crypto.StringDecoder;

import vallaNor.flagInterface.core.support.Logger;

import java.io.File;
import java.io.FileInputStream;

public class FileUtils {

    private static String TAG = StringDecoder.decodeSeedFirst((byte) -18, new byte[]{}, new byte[]{});

    /**
     * Returns null both when the file is missing and when reading fails, so callers cannot tell
     * the two cases apart.
     */
    public static String readFileText(String fileAbsPath){
        File file = new File(fileAbsPath);
        if(!file.exists()) {
            return null;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read() call, whose
            // returned count is ignored.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            String result = new String(buffer, StringDecoder.decodeSeedFirst((byte) -18, new byte[]{}, new byte[]{}));
            return result;
        } catch (Exception e) {
            // The exception is logged rather than rethrown, and control falls through to the null
            // return.
            Logger.error(TAG,e.getMessage());
        }
        return null;
    }

    public static void ensureDirectory(String dir){
        File file = new File(dir);
        if(!file.exists()) {
            // The boolean result of mkdirs() is ignored, so a failure to create the directory goes
            // unreported.
            file.mkdirs();
        }
    }
}
