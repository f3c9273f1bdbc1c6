/*
 * Listener for the layout's appearance animation. At the start it calls
 * flexExit.callback.onStart(), and at the end it sets flexExit.delayEnabled and hands the layout
 * and flexExit.currentView to flexExit.restartFade.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import android.view.animation.Animation;
import android.widget.FrameLayout;

/** レイアウト表示アニメーションのリスナー */
class LayoutAnimationListener implements Animation.AnimationListener
{
    final FrameLayout layout;

    LayoutAnimationListener(FrameLayout layout)
    {
        this.layout = layout;
    }
    @Override
    public void onAnimationStart(Animation animation)
    {
        flexExit.callback.onStart();
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // delayEnabled is set before restartFade runs, so restartFade sees it as true.
        flexExit.delayEnabled = true; flexExit.restartFade(layout, flexExit.currentView);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {}
}
