package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;

/**
 * Keeps a native-ad overlay in place: margins follow the screen rotation ({@link RotationListener}) and the
 * overlay is dropped when it covers the anchor image ({@link OverlapRemover}).
 */
public class NativeAdController {
    Context hostContext;
    String configText;
    int lastRotation = -1;
    ImageView iconView;
    private final int marginPx;

    public NativeAdController(Context hostContext, String configText, int marginPx) {
        this.hostContext = hostContext;
        this.configText = configText;
        this.marginPx = marginPx;
    }

    /** Shows the overlay in the parent and keeps it clear of the anchor and in place on rotation. */
    public void attach(Activity activity, RelativeLayout parent, FrameLayout overlay, ImageView anchor) {
        iconView = anchor;
        if (overlay.getParent() == null) {
            parent.addView(overlay, new RelativeLayout.LayoutParams(-2, -2));
        }
        applyRotationMargins(activity, overlay);
        scrollOnline.setListener(new RotationListener(this, overlay));
        overlay.post(new OverlapRemover(this, anchor, overlay, parent));
    }

    void applyRotationMargins(Activity activity, FrameLayout layout) {
        lastRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            boolean sideways = lastRotation % 2 == 1;
            ((ViewGroup.MarginLayoutParams) lp).setMargins(sideways ? marginPx : 0, sideways ? 0 : marginPx,
                    sideways ? marginPx : 0, sideways ? 0 : marginPx);
            layout.setLayoutParams(lp);
        }
    }

    /** Shows the image of the given type in the overlay's icon. */
    void applyImage(int imageType) {
        if (iconView != null) {
            iconView.setImageLevel(imageType);
        }
    }
}
