/*
 * Callback that logs a loaded bitmap and shows it as the splash screen's progressBar image, using
 * the splash activity's resources; a null bitmap is ignored.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.CryptoUtil;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import vallaNor.flagInterface.core.support.Logger;

class BitmapLoadListener implements BitmapListener {
	final SplashScreen splashScreen;

	BitmapLoadListener(SplashScreen splashScreen) {
		this.splashScreen = splashScreen;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		if (bitmap != null) {
			Logger.debug(CryptoUtil.decodeA(new byte[]{}, (byte) -74, new byte[]{}), CryptoUtil.decodeB((byte) -74, new byte[]{}, new byte[]{}) + bitmap.toString());
			// The BitmapDrawable built with the activity's Resources takes its density from them.
			splashScreen.progressBar.setImageDrawable(new BitmapDrawable(splashScreen.activity.getResources(), bitmap));
		}
	}
}
