/*
 * Answers a double tap on the zoom view by posting a zoom animation centred on the tap point. The
 * animation goes to the middle scale when the current scale is below it, and to the maximum scale
 * otherwise.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    final ZoomImageView zoomView;

    DoubleTapListener(ZoomImageView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // While the view's ready flag is set, another double tap starts nothing but is still
        // reported as handled.
        if (this.zoomView.ready) return true;

        float touchX = event.getX();
        float touchY = event.getY();

        if (this.zoomView.getCurrentScale() < ZoomImageView.mMidScale) {
            // The delay of 16 ms is about one frame at 60 Hz. The ready flag is set right after
            // posting, which blocks overlapping zooms.
            this.zoomView.postDelayed(new ZoomAnimator(this.zoomView, ZoomImageView.mMidScale, touchX, touchY), 16);
            this.zoomView.ready = true;
        } else {
            this.zoomView.postDelayed(new ZoomAnimator(this.zoomView, ZoomImageView.MAX_SCALE, touchX, touchY), 16);
            this.zoomView.ready = true;
        }

        return true;
    }
}
