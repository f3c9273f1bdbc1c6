/*
 * Shrinks the font while drawing when the text, laid out as one line, is wider than the view's
 * width times its allowed line count. After that it keeps drawing at the reduced size. onDraw
 * reads the paint and its size lazily and measures the text. It then stores a scale factor and a
 * new pixel size, which later draws reapply before drawing.
 */
package vallaNor.flagInterface.overCompileCo.widget;

import crypto.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import vallaNor.flagInterface.core.support.DimenUtil;
import vallaNor.flagInterface.core.support.Logger;

public class AutoSizeTextView extends androidx.appcompat.widget.AppCompatTextView {

    private TextPaint textPaint;
    /**
     * Pixel size that onDraw applies. It starts as the paint's size; after shrinking it holds the
     * reduced size, floored at 11dp.
     */
    private Float baseTextSize;
    /**
     * Stays -1 until a shrink happens. Any positive value means the size is settled, and the
     * measuring path below is skipped.
     */
    private float scaleFactor = -1;

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor captures the paint up front; with the other two, both fields stay
        // null until onDraw fills them on the first draw.
        textPaint = getPaint();
        baseTextSize = textPaint.getTextSize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (scaleFactor > 0) {
            // After a shrink, each draw reapplies the stored size, so it replaces any text size
            // set since.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
        }

        super.onDraw(canvas);

        // The text size is only scaled down once
        if (scaleFactor > 0) {
            return;
        }

        if(textPaint == null || baseTextSize == null) {
            textPaint = getPaint();
            baseTextSize = textPaint.getTextSize();
            if(textPaint == null) {
                return;
            }
        }
        Logger.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11),
                StringDecoder.decode(new byte[]{}, (byte) 11, new byte[]{}) + getText()
                + StringDecoder.decode(new byte[]{}, (byte) 11, new byte[]{}) + getTextSize()
                + StringDecoder.decode(new byte[]{}, (byte) 11, new byte[]{}) + toString());

        if(!TextUtils.isEmpty(getText())) {
            float textWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), textPaint);

            // A value of -1 is counted as one line.
            int maxLines = getMaxLines() == -1 ? 1: getMaxLines();

            Logger.log(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 11),
                    StringDecoder.decode(new byte[]{}, (byte) 11, new byte[]{}) + textWidth
                    + StringDecoder.decodeKeyFirst((byte) 11, new byte[]{}, new byte[]{}) + maxLines
                    + StringDecoder.decode(new byte[]{}, (byte) 11, new byte[]{}) + getWidth());


            // Shrink the text so it fits into the available lines, but not below 11
            if(textWidth > (getWidth() - 10) * maxLines) {
                // Integer width times lines, divided by the float width. Example: width 200, one
                // line, text width 400 gives 0.5, and a 40px size becomes 20px.
                scaleFactor = getWidth() * maxLines / textWidth;
                baseTextSize = baseTextSize * scaleFactor;

                if(baseTextSize < DimenUtil.dpToPx(getContext(), 11.0F)) {
                    baseTextSize = (float) DimenUtil.dpToPx(getContext(), 11.0F);
                }

            }

            // This also runs when no shrink was needed, resetting the size to baseTextSize. Since
            // scaleFactor is still -1 then, the text is measured again on every draw.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
        }
    }
}
