/*
 * A FrameLayout that caps its measure specs at pixel limits read from styled attributes. Only the
 * two-argument constructor, used when inflating from XML, reads those limits. The other
 * constructors leave both limits at 0, which turns capping off. onMeasure replaces an oversized
 * spec with one of the limit size, keeping its original mode, and then hands measuring to
 * FrameLayout.
 */
package vallaNor.flagInterface.overCompileCo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import resources.stopped2;

public class MaxSizeFrameLayout extends FrameLayout {
    private int maxWidth;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);



    }

    public MaxSizeFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Reads both limits as pixel offsets, each defaulting to 0 when its attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes (attrs, stopped2.ArrayRes.arrayValues);

        maxWidth = typedArray.getDimensionPixelOffset(stopped2.ArrayRes.arrayFlag, 0);
        maxHeight = typedArray.getDimensionPixelOffset(stopped2.ArrayRes.arrayEmpty, 0);

        typedArray.recycle();
    }

    public MaxSizeFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private int maxHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // A limit of 0 or less means no limit
        if (width > maxWidth && maxWidth > 0) {
            // Example: with maxWidth 300 and an incoming 500 in EXACTLY mode, the children are
            // measured against exactly 300.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);

            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }

        if (height > maxHeight && maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec (maxHeight, heightMode);

            setMeasuredDimension (widthMeasureSpec, heightMeasureSpec);
        }

        // The superclass measures the children with the possibly capped specs and sets the final
        // measured size, which overrides any size set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
