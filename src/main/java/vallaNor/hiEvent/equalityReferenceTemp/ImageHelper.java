package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import android.app.Activity;
import android.widget.ImageView;

import vallaNor.flagInterface.core.support.Logger;

public class ImageHelper {
    private static final String TAG = Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -90);

    public static int getIconResId() {
        return 0;
    }

    public static int getIconResIdFor(Activity activity) {
        return 0;
    }

    public static void loadImage(String str, ImageView imageView) {
        Logger.warn(TAG, Decoder.decodeText(new byte[]{}, (byte) -90, new byte[]{}));
    }
}
