/*
 * A FrameLayout that, while its enable flag is set, takes every touch that lands outside a chosen
 * child view, so that touch never reaches its children. Touches inside that view are handled as
 * usual. Each intercept check records the touch position for callers to read through the getters.
 * The hit test converts the target's window position into this layout's own coordinates.
 */
package vallaNor.flagInterface.overCompileCo.widget;

import crypto.StringDecoder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vallaNor.flagInterface.core.support.Logger;

public class TouchInterceptFrameLayout extends FrameLayout {

    private static final String TAG = StringDecoder.decode(new byte[]{}, (byte) 62, new byte[]{});


    /**
     * The view whose bounds let touches through. While enabled, if it is null or not VISIBLE,
     * every touch is intercepted.
     */
    private View touchTarget;
    /**
     * The last touch position relative to this layout, updated on every intercept check whether or
     * not the flag is set.
     */
    private float touchX, touchY;
    /**
     * Gates interception as well as the log calls below.
     */
    private boolean loggingEnabled;

    public TouchInterceptFrameLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public float getTouchX() {
        return touchX;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public View getTouchTarget() {
        return touchTarget;
    }

    public void setTouchTarget(View touchTarget) {
        this.touchTarget = touchTarget;
    }


    public float getTouchY() {
        return touchY;
    }


    // While enabled, touches are intercepted unless they fall inside the visible touch target
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();

        if (loggingEnabled) {
            Logger.log(TAG, StringDecoder.decodeKeyFirst((byte) 62, new byte[]{}, new byte[]{}));

            if (touchTarget != null && touchTarget.getVisibility() == View.VISIBLE) {

                Logger.log(TAG, StringDecoder.decode(new byte[]{}, (byte) 62, new byte[]{}) + ev.getX());
                Logger.log(TAG, StringDecoder.decodeKeyFirst((byte) 62, new byte[]{}, new byte[]{}) + ev.getY());

                int[] location = new int[2];
                touchTarget.getLocationInWindow(location);
                int[] own = new int[2];
                getLocationInWindow(own);

                // Subtracting the two window positions gives the target's offset inside this
                // layout, the same space as ev.getX and getY. Example: target at window x 150 and
                // layout at 100 give x = 50.
                int x = location[0] - own[0];
                int y = location[1] - own[1];

                Logger.log(TAG, StringDecoder.decode(new byte[]{}, (byte) 62, new byte[]{}) + x);
                Logger.log(TAG, StringDecoder.decodeKeyFirst((byte) 62, new byte[]{}, new byte[]{}) + y);
                Logger.log(TAG, StringDecoder.decode(new byte[]{}, (byte) 62, new byte[]{}) + touchTarget.getWidth());
                Logger.log(TAG, StringDecoder.decode(new byte[]{}, (byte) 62, new byte[]{}) + touchTarget.getHeight());

                // The edges count as outside. With x = 50 and width 100, a touch at exactly 50 or
                // 150 is intercepted, and only positions strictly between them pass. Returning
                // true sends the rest of the gesture to this layout's own onTouchEvent.
                if (x >= ev.getX() || ev.getX() >= x + touchTarget.getWidth() || y >= ev.getY() || ev.getY() >= y + touchTarget.getHeight()) {
                    return true;
                } else {
                    Logger.log(TAG, StringDecoder.decodeKeyFirst((byte) 62, new byte[]{}, new byte[]{}));

                    return super.onInterceptTouchEvent(ev);
                }
            } else {
                // With no visible target, nothing passes through to the children.
                return true;
            }


        } else {
            // Disabled, so the layout keeps the default FrameLayout behavior.
            return super.onInterceptTouchEvent(ev);
        }
    }
}
