/*
 * Produces a typing effect: each animator frame sets the title to the part of typingText that
 * truncateUtf8 returns for the animated byte count.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.animation.ValueAnimator;

class TextUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashScreen splashScreen;

    TextUpdateListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Casting the animated value to int unboxes it as an Integer, so the animator must be an
        // int animator or this throws ClassCastException.
        int numBytes = (int) animation.getAnimatedValue();
        this.splashScreen.titleText.setText(SplashScreen.truncateUtf8(this.splashScreen.typingText, 0, numBytes));
    }
}
