/*
 * Takes a loaded bitmap and shows it in the splash screen's background view, reading the screen's
 * activity and view fields directly.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class ImageLoadTarget implements BitmapListener {
    final SplashScreen splashScreen;

    ImageLoadTarget(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is ignored, so the background view keeps whatever image it already had.
        if (bitmap != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.splashScreen.activity.getResources(), bitmap);
            this.splashScreen.backgroundView.setImageDrawable(bitmapDrawable);
        }
    }
}
