/*
 * Drives the splash progress bar from an integer animator. On each tick the bar's width is set to
 * the animated pixel value and the matching percentage is shown. The splash ends at 100 percent,
 * or at once when the value is not positive.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.StringCipher;

import android.animation.ValueAnimator;

import vallaNor.flagInterface.core.support.Logger;

class ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    final SplashScreen splashScreen;

    ProgressUpdater(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        if (intValue > 0) {
            // Percentage of the animated width relative to the full width
            int ceil = (int) Math.ceil((intValue * 100.0d) / this.splashScreen.layoutSlots[3].width);
            // Example: full width 600 and value 301 give ceil(50.17) = 51. Because the result is
            // rounded up, 100 is reported once the value passes 99 percent, as with 595 of 600.
            Logger.logDebug(StringCipher.decryptLeading((byte) 61, new byte[0], new byte[0]), String.format(StringCipher.decryptTrailing(new byte[0], new byte[0], (byte) 61), Integer.valueOf(ceil)));
            if (this.splashScreen.percentText != null) {
                this.splashScreen.percentText.setText(ceil + StringCipher.decryptTrailing(new byte[0], new byte[0], (byte) 61));
            }
            // The last width is set and laid out before finishSplash is called.
            this.splashScreen.progressBar.getLayoutParams().width = intValue;
            this.splashScreen.progressBar.requestLayout();
            if (ceil >= 100) {
                this.splashScreen.finishSplash();
                return;
            }
            return;
        }
        // Zero or negative values end the splash at once, without touching the bar or the text.
        this.splashScreen.finishSplash();
    }
}
