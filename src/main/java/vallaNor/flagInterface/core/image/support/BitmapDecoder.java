package vallaNor.flagInterface.core.image.support;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes image bytes, sampled down to fit reqWidth x reqHeight (0 = no limit). */
public final class BitmapDecoder {

    private BitmapDecoder() { }

    public static Bitmap decode(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (reqWidth > 0 || reqHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, offset, length, options);
            int sample = 1;
            while ((reqWidth > 0 && options.outWidth / (sample * 2) >= reqWidth)
                    || (reqHeight > 0 && options.outHeight / (sample * 2) >= reqHeight)) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }
}
