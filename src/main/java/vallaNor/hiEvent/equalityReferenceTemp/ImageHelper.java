/*
 * Static helpers that return the app's icon resource id and load an image, named by a string, into
 * an ImageView through ImageManager, logging a warning first.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.Decoder;

import android.app.Activity;
import android.widget.ImageView;

import vallaNor.flagInterface.core.image.ImageManager;
import vallaNor.flagInterface.core.support.Logger;

public class ImageHelper {
    private static final String TAG = Decoder.decodeOther(new byte[]{}, new byte[]{}, (byte) -90);

    public static int getIconResId() {
        Activity activity = flexExit.getActivity();
        // Returns 0 when flexExit has no current activity, instead of dereferencing null.
        return activity == null ? 0 : getIconResIdFor(activity);
    }

    public static int getIconResIdFor(Activity activity) {
        // The icon comes from the application info, so every activity of the same app gives the
        // same id.
        return activity.getApplicationInfo().icon;
    }

    public static void loadImage(String str, ImageView imageView) {
        Logger.warn(TAG, Decoder.decodeText(new byte[]{}, (byte) -90, new byte[]{}));
        // ImageManager is obtained with the view's own context, so this does not depend on
        // flexExit's activity.
        ImageManager.getInstance(imageView.getContext()).display(imageView, str);
    }
}
