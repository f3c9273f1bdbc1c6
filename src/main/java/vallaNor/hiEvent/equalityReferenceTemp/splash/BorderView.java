/*
 * Draws a crop overlay: the mask color covers everything outside a centred square, and a thin
 * outline in the border color traces that square. The square's side is the view width minus one
 * border strip on each side. It is recomputed on every draw from the current size and the last
 * value given to setBorderWidth.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class BorderView extends View {
    private int borderWidth;
    private int offset;
    private int size;
    private int borderColor = getResources().getColor(vallaNor.game.R.color.crop_border, null);
    private int strokeWidth = 1;
    private Paint paint;

    public BorderView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 1080 and border 40 give size 1000; with height 1920 the offset is (1920 -
        // 1000) / 2 = 460, so the square spans 40..1040 across and 460..1460 down.
        this.size = getWidth() - (this.borderWidth * 2);
        this.offset = (getHeight() - this.size) / 2;
        // Fill the area around the centered square, then outline the square
        this.paint.setColor(getResources().getColor(vallaNor.game.R.color.crop_mask, null));
        this.paint.setStyle(Paint.Style.FILL);
        // The left and right strips cover the full height, while the top and bottom bands cover
        // only the space between the strips, so no area is painted twice.
        canvas.drawRect(0.0f, 0.0f, this.borderWidth, getHeight(), this.paint);
        canvas.drawRect(getWidth() - this.borderWidth, 0.0f, getWidth(), getHeight(), this.paint);
        canvas.drawRect(this.borderWidth, 0.0f, getWidth() - this.borderWidth, this.offset, this.paint);
        canvas.drawRect(this.borderWidth, getHeight() - this.offset, getWidth() - this.borderWidth, getHeight(), this.paint);
        this.paint.setColor(this.borderColor);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(this.borderWidth, this.offset, getWidth() - this.borderWidth, getHeight() - this.offset, this.paint);
    }

    /**
     * Only stores the value; it takes effect at the next onDraw.
     */
    public void setBorderWidth(int i) {
        this.borderWidth = i;
    }

    public BorderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BorderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Unit 1 is dp, so the outline is one density-independent pixel, truncated to whole pixels
        // by the cast.
        this.strokeWidth = (int) TypedValue.applyDimension(1, 1, getResources().getDisplayMetrics());
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }
}
