/*
 * A view that shows a window of a larger source bitmap. setSource shows an unshifted copy. moveBy
 * shifts the window and cuts a new view-sized bitmap at the new offsets, refusing any shift that
 * would reach past the source edges. onDraw paints whichever cropped bitmap is current at the
 * top-left corner.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.ByteDecoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import vallaNor.flagInterface.core.support.Logger;

public class CropImageView extends View {

    private Paint paint;
    private Bitmap source;
    private Bitmap croppedBitmap;
    /**
     * The offsets are the top-left corner of the visible window inside the source, in source
     * pixels, and they start at 0,0.
     */
    private int offsetY;
    private int offsetX;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.offsetY = 0;
        this.offsetX = 0;
    }

    /**
     * Shows a full copy of the source until the first accepted moveBy, which replaces it with a
     * crop the size of the view.
     */
    public void setSource(Bitmap source) {
        this.source = source;
        this.croppedBitmap = Bitmap.createBitmap(source);
        invalidate();
    }

    /**
     * The vertical delta comes first. Each delta is checked against the bounds as given but stored
     * truncated toward zero, so a delta smaller than one pixel changes nothing.
     */
    public void moveBy(float offsetY, double offsetX) {
        // Before layout the view has no size to crop to, and without a source there is nothing to
        // crop, so the call is dropped.
        if (getHeight() <= 0 || getWidth() <= 0 || null == this.source)
            return;
        Logger.debug(ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}), ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}) + this.offsetY + ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}) + offsetY + ByteDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -74) + this.source.getHeight() + ByteDecoder.decodeName((byte) -74, new byte[]{}, new byte[]{}) + getHeight());
        Logger.debug(ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}), ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}) + this.offsetX + ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}) + offsetX + ByteDecoder.decodeTag(new byte[]{}, (byte) -74, new byte[]{}) + this.source.getWidth() + ByteDecoder.decodeText(new byte[]{}, new byte[]{}, (byte) -74) + getWidth());
        // The allowed vertical range is 0 to source height minus view height. For example, with a
        // 1000-pixel source and a 400-pixel view the range is 0..600, so at offset 580 a move of
        // 30 is refused. A refusal on either axis drops the whole move.
        if (this.offsetY + offsetY < 0 || this.offsetY + offsetY > this.source.getHeight() - getHeight())
            return;
        if (this.offsetX + offsetX < 0 || this.offsetX + offsetX > this.source.getWidth() - getWidth())
            return;
        this.offsetX += (int) offsetX;
        this.offsetY += (int) offsetY;
        // The crop always uses the view's current size, and the bounds checks above keep it inside
        // the source.
        this.croppedBitmap = Bitmap.createBitmap(this.source, this.offsetX, this.offsetY, getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null != this.croppedBitmap)
            canvas.drawBitmap(this.croppedBitmap, 0, 0, this.paint);
    }
}
