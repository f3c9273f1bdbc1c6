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
        if (this.zoomView.ready) return true;

        float touchX = event.getX();
        float touchY = event.getY();

        if (this.zoomView.getCurrentScale() < ZoomImageView.midScale) {
            this.zoomView.postDelayed(new ZoomAnimator(this.zoomView, ZoomImageView.midScale, touchX, touchY), 16);
            this.zoomView.ready = true;
        } else {
            this.zoomView.postDelayed(new ZoomAnimator(this.zoomView, this.zoomView.maxScale, touchX, touchY), 16);
            this.zoomView.ready = true;
        }

        return true;
    }
}
