/*
 * Takes results from image-picking activities, turns them into file paths, and offers helpers that
 * downscale or recompress image files. onActivityResult switches on three request codes. The
 * gallery code passes the stored loadStarted path to handlePath. The delay code resolves the
 * returned Uri through getPathFromUri and queryDataColumn. The backgroundView code reads a path
 * extra, starts a media scan and hands the path to the native persistenceEventInli. State is kept
 * in static fields, so setStorageDir must run before a gallery result arrives, or handlePath gets
 * "".
 */
package vallaNor.hiEvent.equalityReferenceTemp.multMenuSymbol;

import strings.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class ImageUtils {

    public static Uri secondaryImage;
    /**
     * Request code whose OK result carries a file path as a string extra.
     */
    public static final int backgroundView = 3011;
    /**
     * Computed once when the class is initialized, from flexExit.getFilesDirPath() plus a fixed
     * suffix, so later changes to that directory are not seen here.
     */
    public static final String filesDirPath = flexExit.getFilesDirPath() + StringDecoder.decodeSeedFirst((byte) 0x56, new byte[]{}, new byte[]{});
    /**
     * Request code whose OK result sends loadStarted to handlePath with fromGallery true.
     */
    public static final int requestGallery = 10110;
    private static final String TAG = "rvPrintEquivalence";
    private static int pathSuffix = 100;
    private static int rootLayout = 100;

    /**
     * Request code whose OK result is resolved from the Uri in the returned Intent.
     */
    public static final int delay = 20110;


    /**
     * Last path received for backgroundView. It is set to "" when the extra is missing.
     */
    public static String allowed = "";
    /**
     * Path given to handlePath for gallery results. Only setStorageDir assigns it.
     */
    public static String loadStarted = "";

    public ImageUtils() {

    }

    // The folder where picked images are written (set by flexExit.initPaths)
    public static void setStorageDir(Activity activity, String path) {
        // The activity argument is ignored; only the path is stored.
        loadStarted = path;
    }

    public static void setDimensions(int width, int height) {

    }

    public static void setOffsets(int x, int y) {

    }

    /**
     * Decodes the file once for its bounds only, then again with a sample size that brings it near
     * width by height. Example: a 4000x3000 image with a 1000x1000 target gives factors 4 and 3,
     * sample size 4, and a 1000x750 bitmap. Returns null on any exception.
     */
    public static Bitmap decodeScaledBitmap(String path, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(path, options);
            int actualWidth = options.outWidth;
            int actualHeight = options.outHeight;

            float wf = 0.0F;
            float hf = 0.0F;

            // Factors are computed only when a side is larger than the target, so an image that
            // already fits keeps both factors at 0.
            if (actualWidth > width || actualHeight > height) {
                wf = (float) actualWidth / width;
                hf = (float) actualHeight / height;
                Logger.debug(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}) + actualWidth);
                Logger.debug(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}) + actualHeight);
                Logger.debug(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}) + width);
                Logger.debug(TAG,StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0x56) + height);
            }
            options.inJustDecodeBounds = false;
            // The larger factor is taken so that both sides end up within the target.
            float actualScale = Math.max(wf, hf);
            Logger.debug(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}) + wf);
            Logger.debug(TAG,StringDecoder.decodeSeedFirst((byte) 0x56, new byte[]{}, new byte[]{}) + hf);
            // Truncation means 2.5 becomes 2, so the result may be larger than the target. A value
            // of 0 or 1 decodes at full size.
            options.inSampleSize = (int) actualScale;
            Logger.debug(TAG,StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0x56) + actualScale);

            Bitmap actualBitmap = new WeakReference<Bitmap>(BitmapFactory.decodeFile(path, options)).get();
            return actualBitmap;
        } catch (Exception e) {
            Logger.debug(TAG,e.getMessage());
            return null;
        }
    }

    /**
     * Returns the first row's value of the named column for the given Uri and selection, or ""
     * when the cursor is null, has no rows, or the query throws.
     */
    private static String queryDataColumn(Uri dataUri, String selection) {
        Context context = flexExit.getActivity();
        String dataPath = "";
        try {
            // A null projection asks for all columns; the column is then looked up by name.
            Cursor cursor = context.getContentResolver().query(dataUri, null, selection, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    dataPath = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{})));
                }
                cursor.close();
            }
        } catch (Exception e) {
            Logger.debug(TAG,e.getMessage());
        }
        return dataPath;
    }

    /**
     * Resolves a path by querying the Intent's data Uri with no selection.
     */
    private static String getPathFromData(Intent intent) {
        String imagePath = null;

        Uri uri = intent.getData();
        Logger.debug(TAG,StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0x56) + uri.getPath());
        imagePath = queryDataColumn(uri, null);
        return imagePath;
    }

    public static void handleUri(Uri uri) {

    }

    /**
     * Creates the file named by filePath plus a fixed suffix only when it does not exist, then
     * asks the media scanner to index it. The notifier is not kept; the scan goes on through its
     * connection callbacks.
     */
    public static void createMediaFile(Context context, String filePath) {
        File media = new File(filePath + StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}));
        if (!media.exists()) {
            try {
                media.createNewFile();
                MediaScanNotifier notifier = new MediaScanNotifier(context, media);
            } catch (Exception e) {
                Logger.debug(TAG,e.getMessage());
            }
        }
    }


    public static void onCreateActivity(Activity activity, Bundle savedInstanceState) {

    }

    /**
     * Failures in any branch are caught and logged, so a bad result never reaches the caller as an
     * exception.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = flexExit.getActivity();
        try {
            Logger.info(TAG,StringDecoder.decodeSeedFirst((byte) 0x56, new byte[]{}, new byte[]{}) + resultCode);
            switch (requestCode) {
                case requestGallery: {
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            Logger.debug(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}) + loadStarted);
                            handlePath(loadStarted, true);
                        } catch (Exception e) {
                            Logger.debug(TAG,e.getMessage());
                        }
                    }
                    break;
                }
                case backgroundView: {
                    if (resultCode == Activity.RESULT_OK) {
                        // data is used without a null check; a null Intent throws here and goes to
                        // the outer catch.
                        allowed = data.getStringExtra(StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0x56));
                        Logger.debug(TAG,allowed);
                        try {
                            // If the extra was missing, new File(null) throws
                            // NullPointerException, which is caught, so no scan runs, but "" is
                            // still persisted below.
                            File f = new File(allowed);
                            MediaScanNotifier notifier = new MediaScanNotifier(activity, f);
                        } catch (Exception e) {
                            Logger.debug(TAG,e.getMessage());
                        }
                        if(allowed == null)
                            allowed = "";
                        persistenceEventInli(allowed);

                    }
                    break;
                }
                case delay: {

                    Logger.info(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}));
                    if (resultCode == Activity.RESULT_OK) {
                        // The resolved path may be null or "" when the Uri matched no branch or
                        // the query found nothing; it is passed on as is.
                        String imagePath = getPathFromUri(data);
                        Logger.debug(TAG,StringDecoder.decodeSeedFirst((byte) 0x56, new byte[]{}, new byte[]{}) + imagePath);
                        handlePath(imagePath, false);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Exception ex) {
            Logger.debug(TAG,ex.getMessage());
        }

    }

    /**
     * DocumentsContract calls need API 19, hence the annotation.
     */
    @TargetApi(19)
    private static String getPathFromUri(Intent data) {
        Activity activity = flexExit.getActivity();
        String imagePath = null;
        Uri uri = data.getData();
        Logger.debug(TAG,StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}) + uri.toString());
        // 如果是document类型的Uri，则通过document id处理

        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}).equals(uri.getAuthority())) {
                // Takes the part after the separator in the document id. An id with no separator
                // throws ArrayIndexOutOfBoundsException, which onActivityResult catches.
                String id = docId.split(StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}))[1];
                // 解析出数字格式的id

                String selection = StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 0x56, new byte[]{}) + id;
                imagePath = queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if (StringDecoder.decodeSeedFirst((byte) 0x56, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                // Long.valueOf needs a numeric document id; any other id throws
                // NumberFormatException, which goes to onActivityResult's catch.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decodeSeedFirst((byte) 0x56, new byte[]{}, new byte[]{})), Long.valueOf(docId));
                imagePath = queryDataColumn(contentUri, null);
            }
        } else if (StringDecoder.decodeSeedFirst((byte) 0x56, new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            imagePath = queryDataColumn(uri, null);
        } else if (StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 0x56).equalsIgnoreCase(uri.getScheme())) {
            // For this scheme the Uri's path is used directly without querying.
            imagePath = uri.getPath();
        }
        // Stays null when neither the authority nor the scheme matched.
        return imagePath;
    }

    /**
     * Overwrites filename with a downsampled JPEG at the given quality. Only the file write is
     * inside the try, so a decode failure, which leaves bitmap null, throws to the caller.
     */
    public static void compressImage(String filename, int quality) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//这个属性要设置为true
        BitmapFactory.decodeFile(filename, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        int size = 1;
        // Example: 4000x3000 gives size 400, and the sample size below becomes 401. A square image
        // matches neither branch, so size stays 1 and the sample size becomes 2.
        if (w > h && w > 10.0f) {
            size = (int) (w / 10.0f);
        } else if (w < h && h > 10.0f) {
            size = (int) (h / 10.0f);
        }
        options.inSampleSize = size + 1;
        //缩放比options.inSampleSize表示即是总像素的几分之一,如1/4或者1/2
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;//优先保证加载出来的质量
        options.inPurgeable = true;
        options.inInputShareable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(filename, options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encoding into memory first keeps the original file intact until the new bytes are ready.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        try {
            //把一个Buffer里的字节写入到FileOutputStream所关联到的文件中
            FileOutputStream outStream = new FileOutputStream(new File(filename));
            outStream.write(baos.toByteArray());//把字节数组写入到文件
            outStream.flush();
            outStream.close();
        } catch (Exception ex) {
            Logger.debug(TAG,ex.getMessage());
        }
    }

    /**
     * Native method; the backgroundView branch always passes it a non-null string.
     */
    public native static void persistenceEventInli(String allowed);

    public static void handlePath(String imagePath, boolean fromGallery) {
    }

    public static void clearCache() {
    }
}
