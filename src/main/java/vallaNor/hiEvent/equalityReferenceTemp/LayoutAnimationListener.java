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
        flexExit.animationCallback.onStart();
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        flexExit.openAnimationDone = true; flexExit.showContent(layout, flexExit.pendingContent);
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {}
}
