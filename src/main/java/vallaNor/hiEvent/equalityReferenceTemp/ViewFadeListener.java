package vallaNor.hiEvent.equalityReferenceTemp;

import android.view.View;
import android.view.animation.Animation;

/** Removes a faded overlay image and its background from the overlay container. */
class ViewFadeListener implements Animation.AnimationListener
{
    final View view;

    ViewFadeListener(View view)
    {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {}

    @Override
    public void onAnimationEnd(Animation animation)
    {
        flexExit.container.removeView(flexExit.backgroundView);
        flexExit.container.removeView(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {}
}
