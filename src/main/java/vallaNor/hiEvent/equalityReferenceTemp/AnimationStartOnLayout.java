package vallaNor.hiEvent.equalityReferenceTemp;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

/** Starts the spinner's frame animation once the spinner is laid out. */
class AnimationStartOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    final AnimationDrawable animation;

    AnimationStartOnLayout(AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public void onGlobalLayout() {
        animation.start();
        if (flexExit.spinnerView != null) {
            flexExit.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
