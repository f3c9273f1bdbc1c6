/*
 * Bridges an Animation to SplashScreen: when the animation ends it calls finishSplash, and start
 * and repeat events do nothing.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    final SplashScreen splashScreen;

    AnimationEndListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Fires once, after the last repeat, not on each cycle.
        splashScreen.finishSplash();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
