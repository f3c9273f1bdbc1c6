/*
 * Dismisses the given loading dialog once an animation finishes; the start and repeat callbacks do
 * nothing, so only the end of the animation has an effect.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.view.animation.Animation;

class AnimationEndListener2 implements Animation.AnimationListener {

    final LoadingDialog dialog;

    AnimationEndListener2(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.dialog.dismiss();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
