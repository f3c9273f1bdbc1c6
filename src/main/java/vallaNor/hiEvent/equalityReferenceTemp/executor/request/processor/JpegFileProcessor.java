/*
 * Shrinks and reorients an image file, writes it as a JPEG into the output directory, and returns
 * the new file's absolute path or null. processImage first reads only the image bounds. It then
 * picks a sample size from the width and height limits, decodes at that size, mirrors and rotates
 * according to the EXIF orientation, and saves at quality 100. The helper methods are static and
 * share only the log tag; the instance holds the output directory and the two limits.
 */
package vallaNor.hiEvent.equalityReferenceTemp.executor.request.processor;

import crypto.StringCrypto;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import vallaNor.flagInterface.core.support.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class JpegFileProcessor extends Processor {
    
    private static final String TAG = StringCrypto.decodeSecond((byte) -1,
            new byte[]{},
            new byte[]{});

    private File outputDir;

    private int maxWidth;
    private int maxHeight;

    public JpegFileProcessor(File outputDir,int maxWidth,int maxHeight) {

        this.outputDir = outputDir;
        
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
   
    /**
     * Rounds the raw ratio from computeSampleRatio up. At 8 or below it goes to the next power of
     * two; above 8 it goes to the next multiple of 8. For example, 0 or 1 gives 1, 3 gives 4, 5
     * gives 8, 9 gives 16 and 17 gives 24.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqSize, int reqPixelsCount) {

        int sampleSize = computeSampleRatio(options, reqSize, reqPixelsCount);
        
        int roundedSize;
        if (sampleSize <= 8) {
            
            roundedSize = 1;
            while (roundedSize < sampleSize) {
                
                roundedSize <<= 1;
            }
        } else {
            
            roundedSize = (sampleSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * Returns the larger of two ratios, where -1 turns a limit off. areaRatio is the square root
     * of the pixel count divided by the maxShortEdge budget, rounded up. longsideRatio is the
     * smaller of width and height divided by maxLongEdge, rounded down. Example: a 4000x3000 image
     * with limits 1000x800 gives maxLongEdge 800 and maxShortEdge 800000, so areaRatio is
     * ceil(sqrt(15)) = 4, longsideRatio is min(5, 3) = 3, and 4 is returned.
     */
    private static int computeSampleRatio(BitmapFactory.Options options,
                                          int maxLongEdge,
                                          int maxShortEdge) {

        final double w = options.outWidth;
        final double h = options.outHeight;

        int areaRatio = (maxShortEdge == -1) ? 1 :
                (int) Math.ceil(Math.sqrt((w * h) / maxShortEdge));

        // With no edge limit this is 128. Unless the area ratio exceeds 128, the final return then
        // picks the area ratio.
        int longsideRatio = (maxLongEdge == -1) ? 128 :
                (int) Math.min(Math.floor(w / maxLongEdge), Math.floor(h / maxLongEdge));

        if (longsideRatio < areaRatio) { // the area ratio is the larger one, use it
            return areaRatio;
        }

        // both limits unset: 1; only the edge limit unset: area ratio; else edge ratio
        return ( maxShortEdge == -1 && maxLongEdge == -1 ) ? 1 :
                ( maxLongEdge == -1 ? areaRatio : longsideRatio );
    }

    /**
     * Maps the EXIF orientation tag to a rotation in degrees plus a mirror flag; for example,
     * TRANSPOSE gives flip with 270. Normal or unlisted orientations give 0 and no flip, and so
     * does an IOException, which is logged.
     */
    private static ExifInfo readExifInfo(String imageUri) {

        int rotation = 0;
        boolean flip = false;

        try {

            ExifInterface exif = new ExifInterface(imageUri);
            int exifRotation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );

            switch (exifRotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flip = true;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flip = true;
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    flip = true;
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    flip = true;
                    rotation = 90;
                    break;
            }

        } catch (IOException e) {

            Logger.log(TAG,
                    e.getMessage());
        }

        return new ExifInfo(rotation, flip);
    }

    /**
     * Writes bmp as a JPEG at quality 100 into bmpFile, replacing the file's contents. Returns
     * true once compress returns; an IOException while opening the stream is logged and gives
     * false. The stream is closed in finally, and a failed close is only logged, so the result
     * does not change.
     */
    private static boolean saveBitmap(Bitmap bmp,File bmpFile) {

        FileOutputStream fos = null;

        try {

            fos = new FileOutputStream(bmpFile);

            bmp.compress(Bitmap.CompressFormat.JPEG,100,fos);

            return true;

        } catch (IOException e) {
            
            Logger.log(TAG,
                    e.getMessage());
            
        } finally {
            
            if(fos != null) {
                
                try {
                    
                    fos.close();
                    
                } catch (IOException e) {

                    Logger.log(TAG,
                            e.getMessage());
                }
            }
        }

        return false;
    }

    @Override
    public String process(String location) {

        return processImage(location);
    }

    /**
     * Returns the saved file's absolute path. Returns null if saving fails or if any exception
     * reaches the outer catch.
     */
    public String processImage(String location) {

        try {

            // Creates the directory and any missing parent directories before the target file is
            // named.
            if(!outputDir.exists()) {
                outputDir.mkdirs();
            }
            
            File file = new File(outputDir,generateFileName());

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass fills only outWidth and outHeight and allocates no pixels, so the
            // sample size can be chosen before the full decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(location,options);
            // The smaller limit becomes the edge limit and the product of the two limits becomes
            // the pixel budget; for example, 1000x800 gives 800 and 800000.
            final int inSampleSize = calculateInSampleSize(options,
                    Math.min(maxWidth,maxHeight),
                    maxWidth * maxHeight);
            // This must be reset, otherwise the second decode would again return no bitmap.
            options.inJustDecodeBounds = false;
            options.inSampleSize = inSampleSize;
            // decodeFile returns null for an unreadable image. A null bitmap then throws
            // NullPointerException further down, and the outer catch turns that into a null
            // result.
            Bitmap imageBitmap = BitmapFactory.decodeFile(location,options);
            ExifInfo exifInfo = readExifInfo(location);
            if(exifInfo.rotation != 0 || exifInfo.flipped) {

                Matrix matrix = new Matrix();
                boolean flipped = exifInfo.flipped;
                int rotation = exifInfo.rotation;
                // The mirror is applied first and the rotation second, because postScale followed
                // by postRotate composes in that order.
                if(flipped) {
                    matrix.postScale(-1,1);
                }
                if(rotation != 0) {
                    matrix.postRotate(rotation);
                }
                
                // On OutOfMemoryError the untransformed bitmap is kept and saved as it is.
                try {
                    
                    // create a new bitmap
                    Bitmap result = Bitmap.createBitmap(imageBitmap,0,0,
                            imageBitmap.getWidth(),imageBitmap.getHeight(),matrix,true);
                    // clear old one's resource
                    if(result != imageBitmap) {
                        
                        // createBitmap can hand back the same object, which must not be recycled
                        // before it is saved.
                        imageBitmap.recycle();
                    }
                    imageBitmap = result;
                }catch (OutOfMemoryError ex) {
                    
                    Logger.log(TAG,ex.getMessage());
                }                
            }

            boolean saved = saveBitmap(imageBitmap,file);

            // Frees the pixels whether or not the save succeeded; the check skips a bitmap that is
            // already recycled.
            if(imageBitmap != null && !imageBitmap.isRecycled()) {
                imageBitmap.recycle();
            }

            return saved ? file.getAbsolutePath() : null;

        } catch (Exception ex) {

            Logger.log(TAG,
                    ex.getMessage());
        }

        return null;
    }

    /**
     * The name is the current time in milliseconds, then decoded text, then a random number from 0
     * to 999. No extension is added here, and subclasses may override the method.
     */
    protected String generateFileName() {

        return System.currentTimeMillis() +
                StringCrypto.decodeThird(
                        new byte[]{},
                        new byte[]{},(byte) -1) +
                new Random().nextInt(1000);
    }
}
