/*
 * Runnable that scales a ZoomImageView toward a target by 7% per step around a fixed pivot. It
 * reposts itself every 16 ms until the target is passed, then snaps exactly onto it and clears the
 * view's ready flag. Each step clamps the matrix to the view's bounds before applying it.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

class ZoomAnimator implements Runnable {
	static final float ZOOM_IN_FACTOR = 1.07F;
	static final float ZOOM_OUT_FACTOR = 0.93F;
	final ZoomImageView view;
	private float deltaScale;
	private float targetScale;
	private float pivotX;
	private float pivotY;

	public ZoomAnimator(ZoomImageView view, float targetScale, float pivotX, float pivotY) {
		this.view = view;
		this.targetScale = targetScale;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		// The direction is fixed here. If the view is already at the target, 0.93 is chosen, the
		// first step shrinks the view, and the correction scales it back up.
		if (view.getCurrentScale() < this.targetScale) {
			this.deltaScale = 1.07F;
		} else {
			this.deltaScale = 0.93F;
		}

	}

	@Override
	public void run() {
		this.view.mScaleMatrix.postScale(this.deltaScale, this.deltaScale, this.pivotX, this.pivotY);
		this.view.clampToBounds();
		this.view.setImageMatrix(this.view.mScaleMatrix);
		float currentScale = this.view.getCurrentScale();
		// keep stepping until the target is reached, then snap exactly to it
		if (this.deltaScale > 1.0F && currentScale < this.targetScale || this.deltaScale < 1.0F && this.targetScale < currentScale) {
			this.view.postDelayed(this, 16L);
		} else {
			// Example: target 2.0, and a step lands on 2.05, so the correction is 2.0 / 2.05 ≈
			// 0.976, which brings the view back to 2.0.
			float correction = this.targetScale / currentScale;
			this.view.mScaleMatrix.postScale(correction, correction, this.pivotX, this.pivotY);
			this.view.clampToBounds();
			this.view.setImageMatrix(this.view.mScaleMatrix);
			this.view.ready = false;
		}

	}
}
