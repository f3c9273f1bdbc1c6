/*
 * Fills the splash screen's logo image when a bitmap load completes. A loaded bitmap is wrapped in
 * a drawable and shown. A null result falls back to an image resource that is looked up by name in
 * the activity's own package.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.ByteDecoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import vallaNor.flagInterface.core.support.Logger;

class BitmapImageCallback implements BitmapListener {

    final SplashScreen splashScreen;

    BitmapImageCallback(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap means the load produced nothing, so a packaged resource is shown instead
        // of leaving the logo empty.
        if (null == bitmap) {
            Logger.debug(ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}), ByteDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -74));
            // getIdentifier resolves the resource id by name and type at run time and returns 0
            // when no resource matches.
            int defResId = splashScreen.activity.getResources().getIdentifier(ByteDecoder.decodeName((byte) -74, new byte[]{}, new byte[]{}), ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}), splashScreen.activity.getPackageName());
            splashScreen.logoImage.setImageResource(defResId);
        } else {
            Logger.debug(ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}), ByteDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -74) + bitmap.toString());
            // Building the drawable with the activity's resources lets it scale for the screen
            // density.
            splashScreen.logoImage.setImageDrawable(new BitmapDrawable(splashScreen.activity.getResources(), bitmap));
        }
    }
}
