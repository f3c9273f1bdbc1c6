/*
 * Animation listener for view removal. When the animation ends, it takes the background view, the
 * given view and the text container out of flexExit.container, then clears flexExit.textContainer.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.StringCipher;

import android.view.View;
import android.view.animation.Animation;

import vallaNor.flagInterface.core.support.Logger;

/** ビュー除去アニメーションの終了リスナー */
class ViewRemovalListener implements Animation.AnimationListener
{
    final View view;

    ViewRemovalListener(View view)
    {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {}

    @Override
    public void onAnimationEnd(Animation animation)
    {
        Logger.info(StringCipher.decrypt(new byte[] {},(byte) -128,new byte[]{}),
                StringCipher.decode(new byte[] {}, new byte[] {}, (byte) -128));
        // Removal waits for the animation's end, so the views stay on screen while it plays.
        // removeView on a view that is not in the container does nothing.
        flexExit.container.removeView(flexExit.backgroundView);
        flexExit.container.removeView(view);
        flexExit.container.removeView(flexExit.textContainer);
        // Cleared only after the removeView call above, which needs the old reference.
        flexExit.textContainer = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {}
}
