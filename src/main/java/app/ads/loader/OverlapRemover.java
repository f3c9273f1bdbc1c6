/*
 * Checks whether an overlay frame overlaps an anchor image on screen and, if so, detaches the
 * overlay from a given parent layout. Both views are measured by their window positions and
 * current sizes, so it gives meaningful results only after layout has placed them. It logs a
 * message on both paths.
 */
package app.ads.loader;

import crypto.StringDecoder;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import vallaNor.flagInterface.core.support.Logger;

class OverlapRemover implements Runnable {
    final NativeAdController owner;
    final ImageView anchor;
    final FrameLayout overlay;
    final RelativeLayout parentLayout;

    OverlapRemover(NativeAdController owner, ImageView view, FrameLayout layout, RelativeLayout layout1) {
        this.owner = owner;
        this.anchor = view;
        this.overlay = layout;
        this.parentLayout = layout1;
    }

    @Override
    public void run() {
        // getLocationInWindow fills index 0 with x and index 1 with y, which are the top-left
        // corners used for the rectangles below.
        int[] anchorLocation = new int[2];
        int[] overlayLocation = new int[2];
        this.anchor.getLocationInWindow(anchorLocation);
        this.overlay.getLocationInWindow(overlayLocation);
        // Each rectangle spans from the view's window position to position plus width and height;
        // an anchor at (10, 20) sized 100x50 gives Rect(10, 20, 110, 70).
        Rect anchorRect = new Rect(anchorLocation[0], anchorLocation[1], anchorLocation[0] + this.anchor.getWidth(), anchorLocation[1] + this.anchor.getHeight());
        Rect overlayRect = new Rect(overlayLocation[0], overlayLocation[1], overlayLocation[0] + this.overlay.getWidth(), overlayLocation[1] + this.overlay.getHeight());
        // Drop the overlay from its parent when it covers the anchor image
        if (anchorRect.intersect(overlayRect)) {
            RelativeLayout parent = this.parentLayout;
            // Removal happens only when the overlay is still a child of parentLayout, so a second
            // run after removal does nothing; the instanceof test also rejects a null
            // parentLayout.
            if ((parent instanceof ViewGroup) && parent.equals(this.overlay.getParent())) {
                this.parentLayout.removeView(this.overlay);
            }
            Logger.log(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -59),
                    StringDecoder.decodeByteFirst((byte) -59, new byte[]{}, new byte[]{}));
            return;
        }
        Logger.log(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) -59),
                StringDecoder.decodeByteFirst((byte) -59, new byte[]{}, new byte[]{}));
    }
}
