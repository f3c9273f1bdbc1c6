/*
 * Fills a given image view when a bitmap load completes. A loaded bitmap is shown as its drawable;
 * a null result leaves the image unset and paints a fixed background colour instead.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.ByteDecoder;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import vallaNor.flagInterface.core.support.Logger;

class ImageViewCallback implements BitmapListener {

    final SplashScreen owner;
    final ImageView imageView;

    ImageViewCallback(SplashScreen owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (null == bitmap) {
            // Color.parseColor throws IllegalArgumentException when the string is not a colour
            // format it recognises.
            this.imageView.setBackgroundColor(Color.parseColor(ByteDecoder.decodeTag(new byte[]{}, (byte) -73, new byte[]{})));
        } else {
            Logger.debug(ByteDecoder.decodeName((byte) -73, new byte[]{}, new byte[]{}), ByteDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -73) + this.imageView.toString());
            // The activity's resources give the drawable the screen's density for scaling.
            this.imageView.setImageDrawable(new BitmapDrawable(this.owner.activity.getResources(), bitmap));
        }
    }
}
