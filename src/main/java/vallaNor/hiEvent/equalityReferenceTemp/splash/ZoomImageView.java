/*
 * Shows a drawable through a single Matrix that the user can pinch-zoom and drag inside a crop
 * frame, and can cut that frame out as a square bitmap. The frame is inset by margin on the left
 * and right and by offsetY at the top and bottom, with offsetY computed on the first global layout
 * so the frame is as tall as it is wide. onGlobalLayout sets the starting scale and the zoom
 * limits once; onTouch passes events to the gesture and scale detectors, then pans by the average
 * position of the pointers. Every scale or pan runs clampToBounds before the matrix is applied.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.StringDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import vallaNor.flagInterface.core.support.Logger;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "";
    /**
     * Upper zoom bound, overwritten on first layout to four times the starting scale; being
     * static, all instances share it and the latest layout wins.
     */
    public static float MAX_SCALE = 4f;
    boolean ready;
    /**
     * 初始化时的缩放比例，比例
     */
    float mMinScale = 1.0f;

    /**
     * Static and shared across instances; first layout sets it to 0.8 times the starting scale.
     */
    static float mMidScale = 2.0f;
    /**
     * Keeps the setup in onGlobalLayout to one run; it stays true while no drawable is set, so a
     * later layout can retry.
     */
    private boolean once = true;

    /**
     * Scratch buffer reused by getCurrentScale so reading the matrix allocates nothing.
     */
    private final float[] mMatrixValues = new float[9];

    //触摸多点相关的操作
    //捕获用户多指触控时缩放比率
    private ScaleGestureDetector mScaleGestureDetector = null;
    //矩阵
    final Matrix mScaleMatrix = new Matrix();
    private GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // MATRIX scale type makes the view draw with the image matrix, so every transform here
        // goes through setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        mGestureDetector = new GestureDetector(context, new DoubleTapListener(this));

        mScaleGestureDetector = new ScaleGestureDetector(context, this);
        // Minimum movement in pixels before a touch counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setOnTouchListener(this);
    }

    /**
     * Renders the view and cuts out a square of side getWidth() - 2*margin at (margin, offsetY).
     * For a 1080x1920 view with margin 40, offsetY is (1920 - 1000)/2 = 460 and the crop is
     * 1000x1000 at (40, 460). The view must be laid out, since createBitmap throws on a zero width
     * or height.
     */
    public Bitmap getCroppedBitmap() {
        // 获取当前 ImageView 的宽高
        int width = getWidth();
        int height = getHeight();
        // 创建一个 ARGB_8888 的 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 绘制当前 ImageView 到 Bitmap 上
        draw(canvas);
        // 计算裁剪的范围
        int left = margin;
        int top = offsetY;
        int cropWidth = getWidth() - margin * 2;
        int cropHeight = getWidth() - margin * 2;
        // 从原始 Bitmap 中裁剪出所需部分
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
        return croppedBitmap;
    }

    /**
     * Gets the current scale value of the matrix.
     *
     * @return the current scale value
     */
    public final float getCurrentScale() {
        // Reading MSCALE_X alone is enough because every postScale here uses equal x and y
        // factors.
        mScaleMatrix.getValues(mMatrixValues);
        return mMatrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout callbacks let the initial fit run once the view has a size.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Remove the layout listener
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    /**
     * Vertical inset of the crop frame, computed once in onGlobalLayout.
     */
    private int offsetY;
    /**
     * Shifts the image so that no edge sits inside the crop frame on an axis where the image is at
     * least as large as the frame; a smaller axis is left alone. Example: with the frame from x=40
     * to 1040 and the image left edge at 60, deltaX is -20. If both edges are inside, the second
     * check wins. Callers apply setImageMatrix afterwards.
     */
    final void clampToBounds() {
        RectF r = getDisplayRect();
        int width = getWidth();
        int height = getHeight();
        Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9) + r.width() + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9) + (width - margin * 2));
        // The 0.01 slack lets an image scaled to exactly the frame size, which float rounding can
        // leave a hair short, count as filling it.
        double v1 = r.width() + 0.01;
        double v2 = r.height() + 0.01;

        float deltaX = 0, deltaY = 0;

        if (v1 >= width - margin * 2) {
            if (r.left > margin) {
                deltaX = -r.left + margin;
            }
            if (r.right < width - margin) {
                deltaX = width - margin - r.right;
            }
        }
        if (v2 >= height - offsetY * 2) {
            if (r.top > offsetY) {
                deltaY = -r.top + offsetY;
            }
            if (r.bottom < height - offsetY) {
                deltaY = height - offsetY - r.bottom;
            }
        }
        mScaleMatrix.postTranslate(deltaX, deltaY);
    }

    private int lastPointerCount;

    private Context context;

    @Override
    public void onGlobalLayout() {
        if (once) {
            Drawable d = getDrawable();
            if (d == null) return;
            // Centers the frame vertically with its height equal to its width; a 1920-tall view
            // with a 1000-wide frame gives offsetY 460.
            offsetY = (getHeight() - (getWidth() - margin * 2)) / 2;

            //拿到屏幕宽高数据
            DisplayMetrics dm = new DisplayMetrics();
            // Screen metrics, not the view size, drive the fit and centering below.
            WindowManager managet = context.getSystemService(WindowManager.class);
            managet.getDefaultDisplay().getMetrics(dm);
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9) + dm.widthPixels);
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeByteFirst((byte) 9, new byte[]{}, new byte[]{}) + dm.heightPixels);
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 9, new byte[]{}) + width);
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeByteFirst((byte) 9, new byte[]{}, new byte[]{}) + height);
            //拿到图片宽高数据
            int dw = d.getIntrinsicWidth();
            int dh = d.getIntrinsicHeight();
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeByteFirst((byte) 9, new byte[]{}, new byte[]{}) + dw);
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9) + dh);
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 9, new byte[]{}) + (getWidth() - margin * 2));
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeByteFirst((byte) 9, new byte[]{}, new byte[]{}) + (getHeight() - offsetY * 2));
            //计算初始缩放
            float scale = 1.0f;
            // The drawable is compared with the frame: taller-but-narrower fits the width,
            // wider-but-shorter fits the height, and when both sides are smaller or both larger
            // the larger ratio wins so the frame is covered. A side exactly equal matches no case
            // and leaves scale 1. Example: a 500x400 image in a 1000x1000 frame gives max(2.0,
            // 2.5) = 2.5.
            if (dw < width - margin * 2 && dh > height - offsetY * 2) {
                scale = (width * 1.0f - margin * 2) / dw;
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9) + scale);
            }
            if (dh < height - offsetY * 2 && dw > width - margin * 2) {
                scale = (height * 1.0f - offsetY * 2) / dh;
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9) + scale);
            }
            if (dw < width - margin * 2 && dh < height - offsetY * 2) {
                scale = Math.max((width * 1.0f - margin * 2) / dw, (height * 1.0f - offsetY * 2) / dh);
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9) + scale);
            }
            if (dw > width - margin * 2 && dh > height - offsetY * 2) {
                scale = Math.max((width * 1.0f - margin * 2) / dw, (height * 1.0f - offsetY * 2) / dh);
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decodeByteFirst((byte) 9, new byte[]{}, new byte[]{}) + scale);
            }
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 9) + scale);

            //图片移动到屏幕中心
            mMinScale = scale;
            mMidScale = 0.8f * scale;
            MAX_SCALE = 4.0f * scale;

            // Centers the drawable on screen, then scales about the screen center so it stays
            // centered; integer division can leave it up to half a pixel off.
            mScaleMatrix.postTranslate((width - dw) / 2, (height - dh) / 2);
            mScaleMatrix.postScale(scale, scale, width / 2, height / 2);
            setImageMatrix(mScaleMatrix);
            once = false;
        }
    }

    /**
     * Applies the detector's step factor only while it moves toward a limit not yet reached,
     * trimming it so the product lands exactly on the limit. At scale 3.8 with a maximum of 4 and
     * a factor of 1.1, the factor becomes 4/3.8 ≈ 1.053. It zooms about the fingers' focus point
     * and then re-clamps the position. Returning true makes each factor relative to the previous
     * event.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        //检测捕获多指触控时缩放比率
        float currentScale = getCurrentScale();

        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null) {
            return true;
        }
        //缩放范围控制
        if ((currentScale < MAX_SCALE && scaleFactor > 1.0f) || (currentScale > mMinScale && scaleFactor < 1.0f)) {
            //最大值最小值判断
            if (scaleFactor * currentScale < mMinScale) {
                scaleFactor = mMinScale / currentScale;
            }
            if (scaleFactor * currentScale > MAX_SCALE) {
                scaleFactor = MAX_SCALE / currentScale;
            }
            mScaleMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            clampToBounds();
            setImageMatrix(mScaleMatrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Maps the drawable's intrinsic bounds through the matrix to view coordinates; with no
     * drawable the result is an empty rect at the origin.
     */
    private RectF getDisplayRect() {
        Matrix matrix = mScaleMatrix;
        RectF r = new RectF();
        Drawable d = getDrawable();
        if (d != null) {
            r.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(r);
        }
        return r;
    }

    private boolean exceedsTouchSlop(float dx, float dy) {
        return Math.sqrt(dx * dx + dy * dy) >= touchSlop;
    }

    private float lastTouchX;
    private float lastTouchY;
    private int touchSlop;
    private boolean isDragging;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // An event consumed by the gesture detector skips zoom and pan.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        //将当前图片进行缩放
        mScaleGestureDetector.onTouchEvent(event);
        //获取多点触摸中心
        float x = 0f, y = 0f;

        // Panning follows the average of all pointer positions, so a two-finger pinch also moves
        // the image by the shift of its midpoint.
        final int pointerCount = event.getPointerCount();

        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;

        // A change in finger count resets the reference point and drag state, so a jump in the
        // average does not cause a sudden pan.
        if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastTouchX = x;
            lastTouchY = y;
        }
        lastPointerCount = pointerCount;

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared so the next touch starts from a fresh reference.
                lastPointerCount = 0;
                break;
            case MotionEvent.ACTION_MOVE:
            {
                float dx = x - lastTouchX, dy = y - lastTouchY;
                if (!isDragging) {
                    isDragging = exceedsTouchSlop(dx, dy);
                }
                if (isDragging) {
                    if (getDrawable() != null) {
                        RectF rectF = getDisplayRect();
                        // On an axis where the image is no bigger than the frame, panning along it
                        // is blocked.
                        if (rectF.width() <= getWidth() - margin * 2) {
                            dx = 0;
                        }
                        if (rectF.height() <= getHeight() - offsetY * 2) {
                            dy = 0;
                        }

                        mScaleMatrix.postTranslate(dx, dy);
                        clampToBounds();
                        setImageMatrix(mScaleMatrix);
                    }
                }

                // Updated on every move, so the slop test measures single-event steps, not total
                // distance from touch-down.
                lastTouchX = x;
                lastTouchY = y;
            }
            break;
        }

        // The event is always consumed.
        return true;
    }

    private int margin;

    /**
     * Horizontal inset of the crop frame; set it before the first layout, because offsetY and the
     * fit are computed once from it.
     */
    public void setMargin(int margin) {
        this.margin = margin;
    }
}
