/*
 * Shows a full-screen, non-touchable popup over the host activity with a centred loading image.
 * The mode string chooses between two displays: one asset image spinning inside a framed 180dp
 * square, or a looping frame animation built from every image in an asset folder. show() creates
 * the layouts, image view and popup on first use, reuses them afterwards, and hands the actual
 * display to a task posted to the activity's content view. dismiss() clears the view animations
 * before closing the popup.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.StringCipher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;

import java.io.File;
import java.io.InputStream;

public class LoadingDialog {
    private Activity hostActivity;
    /**
     * Set by show() and dismiss() before any early return, so it reflects the last request even
     * when nothing was shown or hidden.
     */
    boolean visible = true;
    PopupWindow popupWindow;
    private RelativeLayout overlayLayout;
    private RelativeLayout contentLayout;
    private ImageView imageView;
    private String assetPath;
    private AnimationDrawable frameAnimation;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private String mode;
    private Animation.AnimationListener fadeOutListener;

    public LoadingDialog(Activity activity, String str, String str2) {
        this.assetPath = str;
        this.hostActivity = activity;
        this.mode = str2;
    }

    /**
     * Both fades are created once, but their settings are reapplied on each call: 20 ms, linear,
     * with fill-after so the content keeps the final alpha instead of snapping back.
     */
    private void prepareAnimations() {
        if (this.fadeInAnimation == null) {
            this.fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        }
        this.fadeInAnimation.setFillAfter(true);
        this.fadeInAnimation.setDuration(20L);
        this.fadeInAnimation.setInterpolator(new LinearInterpolator());
        if (this.fadeOutAnimation == null) {
            this.fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        }
        this.fadeOutAnimation.setFillAfter(true);
        this.fadeOutAnimation.setDuration(20L);
        this.fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (this.fadeOutListener == null) {
            this.fadeOutListener = new AnimationEndListener2(this);
        }
        this.fadeOutAnimation.setAnimationListener(this.fadeOutListener);
    }

    public boolean isShowing() {
        PopupWindow popupWindow = this.popupWindow;
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        this.visible = false;
        Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptTrailing(new byte[0], new byte[0], (byte) -39));
        PopupWindow popupWindow = this.popupWindow;
        // Nothing more happens if the popup was never created or is already hidden; visible has
        // still been cleared.
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptMiddle(new byte[0], (byte) -39, new byte[0]));
        Activity activity = this.hostActivity;
        // A null or finishing activity also skips the dismiss and leaves the popup as it is.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]));
        try {
            // Animations are cleared first; any exception from clearing or dismissing is logged
            // with its message and not rethrown.
            clearAnimations();
            this.popupWindow.dismiss();
        } catch (Exception e) {
            Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]) + e.getMessage());
        }
    }

    public void show() {
        this.visible = true;
        prepareAnimations();
        Activity activity = this.hostActivity;
        // Without a live activity nothing is built, although the fades were already prepared and
        // visible is already true.
        if (activity == null || (activity != null && activity.isFinishing())) {
            return;
        }
        if (this.overlayLayout == null) {
            this.overlayLayout = new RelativeLayout(this.hostActivity);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        this.overlayLayout.setLayoutParams(layoutParams);
        if (this.imageView == null) {
            Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptMiddle(new byte[0], (byte) -39, new byte[0]));
            this.imageView = new ImageView(this.hostActivity);
        }
        float f = this.hostActivity.getResources().getDisplayMetrics().density;
        // Image size in dp converted to pixels, depending on the display mode
        int i = (int) ((StringCipher.decryptMiddle(new byte[0], (byte) -39, new byte[0]).equals(this.mode) ? 80.0f : 160.0f) * f + 0.5f);
        // Example: at density 3.0 the spinning mode gives 80 × 3.0 + 0.5 = 240.5, cast to 240 px,
        // and the other mode gives 480 px; adding 0.5 rounds to the nearest pixel.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(i, i);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centres the image in its parent.
        layoutParams2.addRule(13);
        this.imageView.setLayoutParams(layoutParams2);
        if (StringCipher.decryptMiddle(new byte[0], (byte) -39, new byte[0]).equals(this.mode)) {
            if (this.contentLayout == null) {
                try {
                    // The layout is assigned before the asset is read, so this block runs at most
                    // once per dialog, whether or not the read succeeds.
                    this.contentLayout = new RelativeLayout(this.hostActivity);
                    // A 180dp square, for example 540 px at density 3.0, that frames the 80dp
                    // image; its background comes from a fixed asset, not from assetPath.
                    int i3 = (int) (180.0f * f + 0.5f);
                    RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(i3, i3);
                    this.contentLayout.setLayoutParams(layoutParams3);
                    InputStream open = this.hostActivity.getAssets().open(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]));
                    if (open == null) {
                        Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptTrailing(new byte[0], new byte[0], (byte) -39));
                    } else {
                        Bitmap decodeStream = BitmapFactory.decodeStream(open);
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(decodeStream);
                        this.contentLayout.setBackground(bitmapDrawable);
                        layoutParams3.addRule(13);
                        // The views are attached only when the background stream opened, and the
                        // image view sits inside the framed square.
                        this.overlayLayout.addView(this.contentLayout);
                        this.contentLayout.addView(this.imageView);
                    }
                } catch (Exception e) {
                    Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), e.getMessage());
                }
            }
        } else if (this.contentLayout == null) {
            // In the other mode the content layout fills the overlay, and the image is centred in
            // it directly.
            this.contentLayout = new RelativeLayout(this.hostActivity);
            this.contentLayout.setLayoutParams(layoutParams);
            this.overlayLayout.addView(this.contentLayout);
            this.contentLayout.addView(this.imageView);
        }
        if (this.popupWindow == null) {
            // -1 is MATCH_PARENT, so the popup covers the whole window; it is created once and
            // reused.
            this.popupWindow = new PopupWindow(this.overlayLayout, -1, -1);
        }
        View findViewById = this.hostActivity.getWindow().findViewById(android.R.id.content);
        if (findViewById != null) {
            // Display is deferred to the content view's message queue through PopupShowTask. When
            // show() runs on the UI thread, the flags and fade-in below are set before that task
            // runs. If the content view is missing, no display is scheduled.
            findViewById.post(new PopupShowTask(this, findViewById));
        }
        this.popupWindow.setFocusable(false);
        this.popupWindow.setOutsideTouchable(false);
        // With focus and touch both off, key and touch input keep going to the activity beneath
        // while the overlay is up.
        this.popupWindow.setTouchable(false);
        this.contentLayout.startAnimation(this.fadeInAnimation);
        if (StringCipher.decryptMiddle(new byte[0], (byte) -39, new byte[0]).equals(this.mode)) {
            try {
                // Spinning mode rotates the single image at assetPath one full turn every 900 ms
                // about its centre; type 1 means relative to the view itself, and 0.5 is its
                // midpoint.
                Bitmap decodeStream2 = BitmapFactory.decodeStream(this.hostActivity.getAssets().open(this.assetPath));
                this.imageView.setImageBitmap(decodeStream2);
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(900L);
                rotateAnimation.setFillAfter(true);
                // -1 is Animation.INFINITE, so the spin continues until clearAnimations() removes
                // it.
                rotateAnimation.setRepeatCount(-1);
                rotateAnimation.setRepeatMode(-1);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                this.imageView.startAnimation(rotateAnimation);
                return;
            } catch (Exception e2) {
                Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptMiddle(new byte[0], (byte) -39, new byte[0]) + e2.getMessage());
                // A failed read is logged, and show() ends here without falling through to the
                // frame animation.
                return;
            }
        }
        try {
            // The frame animation is built once; later calls only start it again.
            if (this.frameAnimation == null) {
                // Build a frame animation from every image in the asset folder
                this.frameAnimation = new AnimationDrawable();
                String[] list = this.hostActivity.getAssets().list(this.assetPath);
                for (int i5 = 0; i5 < list.length; i5++) {
                    Bitmap decodeStream3 = BitmapFactory.decodeStream(this.hostActivity.getAssets().open(this.assetPath + File.separator + list[i5]));
                    BitmapDrawable bitmapDrawable2 = new BitmapDrawable(decodeStream3);
                    // Each frame lasts 30 ms, in the order AssetManager.list returns, so 20 files
                    // loop every 600 ms; an empty folder gives no frames.
                    this.frameAnimation.addFrame(bitmapDrawable2, 30);
                }
                this.frameAnimation.setOneShot(false);
                this.imageView.setBackgroundDrawable(this.frameAnimation);
            }
            Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptTrailing(new byte[0], new byte[0], (byte) -39));
            this.frameAnimation.start();
        } catch (Exception e3) {
            Logger.log(StringCipher.decryptLeading((byte) -39, new byte[0], new byte[0]), StringCipher.decryptMiddle(new byte[0], (byte) -39, new byte[0]) + e3.getMessage());
        }
    }

    /**
     * Stops the fade and rotation view animations; either view may still be null if show() never
     * built it.
     */
    public void clearAnimations() {
        View view = this.contentLayout;
        if (view != null) {
            view.clearAnimation();
        }
        View view2 = this.imageView;
        if (view2 != null) {
            view2.clearAnimation();
        }
    }
}
