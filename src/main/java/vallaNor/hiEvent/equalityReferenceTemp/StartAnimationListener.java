package vallaNor.hiEvent.equalityReferenceTemp;

import android.view.animation.Animation;

/** Tells the overlay callback that the spinner animation started. */
class StartAnimationListener implements Animation.AnimationListener
{
    @Override
    public void onAnimationStart(Animation animation)
    {
        if (flexExit.callback != null) { flexExit.callback.onStart(); }
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {}

    @Override
    public void onAnimationRepeat(Animation animation)
    {}
}
