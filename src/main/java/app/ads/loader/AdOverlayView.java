/*
 * Picks how long to wait before showing an overlay ad and holds the shared pieces an overlay
 * needs: a close button, a pulse animation, the target URL, a click listener and a list of views.
 * computeDelay reads its limits from AdPolicy and compares them with lastShownTime, which is
 * static, so every instance shares one cooldown clock that setLastShownTime moves forward.
 * Subclasses can build on the protected helpers and the empty onLoaded hook.
 */
package app.ads.loader;

import sdk.ads.manager.policy.AdPolicy;
import crypto.StringDecoder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import vallaNor.flagInterface.resources.DrawableIds;
import vallaNor.flagInterface.core.support.DeviceEnvironment;
import vallaNor.flagInterface.core.support.DimenUtil;
import vallaNor.flagInterface.core.support.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdOverlayView {
    private final String logTag = StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{});
    View container;
    View closeView;
    protected String targetUrl;
    protected View.OnClickListener clickListener;
    /**
     * Stored at construction and kept for subclasses; createCloseButton takes its own size
     * argument instead.
     */
    protected int size;
    /**
     * getViews hands out this same list object, so callers who add or remove views change it here
     * too.
     */
    List<View> views = new ArrayList();
    Context context;
    /**
     * Starts at 0, so until setLastShownTime is called the elapsed time is huge and the cooldown
     * delay is never chosen.
     */
    private static long lastShownTime = 0;
    public static final float buttonSizeDp = 25.0f;

    public AdOverlayView(Context context2, int size2) {
        this.context = context2;
        this.size = size2;
    }

    /**
     * Returns AdPolicy's default delay unless cooldown is on and the last show was more recent
     * than a random window between the minimum and maximum cooldown seconds; then it returns the
     * cooldown delay instead.
     */
    public double computeDelay() {
        double doDelay = AdPolicy.getDefaultDelay();
        if (AdPolicy.isCooldownEnabled()) {
            long now = System.currentTimeMillis();
            long diff = now - lastShownTime;
            Logger.debug(this.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}) + now + StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}) + lastShownTime);
            float minValue = AdPolicy.getMinCooldownSeconds();
            float maxValue = AdPolicy.getMaxCooldownSeconds();
            // Random.nextInt needs a bound of at least 1, and the bound is the whole-second width
            // of the range.
            if (maxValue - minValue < 1.0f) {
                String str = this.logTag;
                StringBuilder sb = new StringBuilder();
                String str2 = StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{});
                float f = maxValue;
                // Widen the range so the random bound below stays positive
                maxValue = minValue + 1.0f;
                sb.append(str2).append(f);
                sb.append(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -13)).append(minValue);
                sb.append(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{})).append(maxValue);
                Logger.debug(str, sb.toString());
            }
            // The sum is cut to whole seconds before it is scaled to milliseconds: min 2.5 and max
            // 5 give nextInt(2), so 0 or 1, then 2.5 or 3.5, truncated to 2 or 3, which gives 2000
            // or 3000 ms.
            long totalDelay = ((long) (minValue + new Random().nextInt((int) (maxValue - minValue)))) * 1000;
            Logger.debug(this.logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -13) + diff + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -13) + totalDelay);
            // Elapsed milliseconds since the last show are compared with the window; if diff is
            // smaller, the ad was shown too recently.
            if (diff < totalDelay) {
                Logger.debug(this.logTag, StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}));
                doDelay = AdPolicy.getCooldownDelay();
            }
        }
        return doDelay;
    }

    public void setLastShownTime(long shownTime) {
        Logger.debug(this.logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -13, new byte[]{}) + shownTime);
        lastShownTime = shownTime;
    }

    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    /**
     * Builds a square image button of size2 pixels with 2dp padding, pinned to the top-end corner
     * of a FrameLayout parent.
     */
    protected ImageView createCloseButton(Context context2, int size2) {
        ImageView closeBtn = new ImageView(context2);
        closeBtn.setImageResource(DrawableIds.drawableIdSeven);
        int padding = DimenUtil.dpToPx(context2, 2.0f);
        closeBtn.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size2, size2);
        params.gravity = Gravity.TOP | Gravity.END;
        closeBtn.setLayoutParams(params);
        return closeBtn;
    }

    public void setClickListener(View.OnClickListener clickListener2) {
        this.clickListener = clickListener2;
    }

    public void onLoaded() {
    }

    /**
     * Availability depends only on DeviceEnvironment.verifySignatureFile for this context.
     */
    protected boolean isAvailable() {
        return DeviceEnvironment.verifySignatureFile(this.context);
    }

    public List<View> getViews() {
        return this.views;
    }

    public long getLastShownTime() {
        return lastShownTime;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    protected void animatePulse(View button) {
        float pulseFactor = AdPolicy.getPulseScale();
        // A relative-to-self type (1) with pivots at 0.5 scales the button about its own center.
        ScaleAnimation pulse = new ScaleAnimation(1.0f, pulseFactor, 1.0f, pulseFactor, 1, 0.5f, 1, 0.5f);
        pulse.setDuration(500);
        pulse.setFillAfter(true);
        // Reverse mode with an endless repeat count makes the button grow and shrink back forever,
        // at 500 ms each way.
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(-1);
        button.startAnimation(pulse);
    }
}
