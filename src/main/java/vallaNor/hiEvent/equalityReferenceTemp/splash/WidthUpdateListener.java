/*
 * Applies each frame of the width animator to the splash progress bar's layout width and requests
 * a new layout, so the bar grows on screen.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.animation.ValueAnimator;

class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final SplashScreen splashScreen;

    WidthUpdateListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The progress bar may be absent, and then frames are ignored.
        if (null == this.splashScreen.progressBar) return;
        int animatedWidth = (int) animation.getAnimatedValue();
        // A width of 0 or less is skipped, so an animation that starts at 0 does not collapse the
        // bar on its first frame.
        if (animatedWidth > 0) {
            this.splashScreen.progressBar.getLayoutParams().width = animatedWidth;
            this.splashScreen.progressBar.requestLayout();
        }
    }
}
