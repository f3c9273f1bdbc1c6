/*
 * Callback type through which a loaded Bitmap is handed to whoever asked for it.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.graphics.Bitmap;

interface BitmapListener {

    void onBitmapLoaded(Bitmap bitmap);

}
