/*
 * Holds the state of one ad view: its container, touch-intercepting target view, overlay callback,
 * ad unit id, text fields, a typed payload, several flags and a scale value. Fields are plain
 * get/set pairs with no synchronization, so callers must keep access on one thread themselves. The
 * string getters return an empty string instead of null. reportTouch reads the target view's last
 * touch point, logs it with the view's position and size, and sends the touch as fractions of the
 * view's size, labelled for a given code, through CallbackDispatcher.
 */
package app.ads.loader;

import vallaNor.hiEvent.equalityReferenceTemp.analytics.CallbackDispatcher;
import crypto.StringCipher;

import android.view.ViewGroup;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.widget.TouchInterceptFrameLayout;

public class AdViewState<T> {

    /**
     * Computed once when the class loads and used as the log tag for both debug lines in
     * reportTouch.
     */
    private static final String TAG = StringCipher.decodeFirst((byte) -109, new byte[]{}, new byte[]{});
    private AdOverlayView callback;
    private String subtitle;
    private ViewGroup container;
    private String adUnitId;
    private String summary;
    private T payload;
    private TouchInterceptFrameLayout targetView;
    private String name;
    /**
     * Starts at -1 until setPosition is called, so readers of getPosition should handle that
     * value; count starts at 0.
     */
    private int position = -1;
    private int count = 0;
    private boolean visible = false;
    private boolean ready = false;
    private boolean enabled = false;
    /**
     * Backs both setLoading/isLoading and setBusy/isBusy, so setting either pair changes what both
     * getters return.
     */
    private boolean loading = false;
    /**
     * Starts at -1.0 until setScale is called.
     */
    private double scale = -1.0;

    public void setCallback(AdOverlayView o) {
        this.callback = o;
    }

    public void setTargetView(TouchInterceptFrameLayout i) {
        this.targetView = i;
    }

    /**
     * Returns an empty string when no name has been set; getSubtitle and getSummary follow the
     * same rule.
     */
    public String getName() {
        return name != null ? name : "";
    }

    public boolean isLoading() {
        return loading;
    }

    public void setSummary(String s) {
        this.summary = s;
    }

    public boolean isReady() {
        return ready;
    }

    public void setScale(double d) {
        this.scale = d;
    }

    public double getScale() {
        return scale;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setLoading(boolean z) {
        this.loading = z;
    }

    public void setAdUnitId(String s) {
        this.adUnitId = s;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setPosition(int p) {
        this.position = p;
    }

    public void setBusy(boolean z) {
        this.loading = z;
    }

    public String getSubtitle() {
        return subtitle != null ? subtitle : "";
    }

    public TouchInterceptFrameLayout getTargetView() {
        return targetView;
    }

    public T getPayload() {
        return payload;
    }

    public void setSubtitle(String s) {
        this.subtitle = s;
    }

    public AdOverlayView getCallback() {
        return callback;
    }

    public int getCount() {
        return count;
    }

    public void setReady(boolean z) {
        this.ready = z;
    }

    public void setName(String s) {
        this.name = s;
    }

    public void setContainer(ViewGroup v) {
        this.container = v;
    }

    // Logs the last touch point relative to the target view, as offsets and as fractions of its size.
    public void reportTouch(int code) {
        TouchInterceptFrameLayout i = this.targetView;
        // With no target view attached, the method does nothing: no log line and no event.
        if (i != null) {
            float x = i.getTouchX();
            float y = i.getTouchY();
            float x2 = i.getX();
            float y2 = i.getY();
            Logger.debug(TAG, StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + x + StringCipher.decodeFirst((byte) -109, new byte[]{}, new byte[]{}) + y + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + x2 + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + y2);
            float dx = x;
            float dy = y;
            // Float division, so a view with zero width or height gives Infinity or NaN instead of
            // throwing; for example, a touch at x 150 in a view 300 pixels wide gives 0.5.
            float relX = dx / i.getWidth();
            float relY = dy / i.getHeight();
            Logger.debug(TAG, StringCipher.decodeSecond(new byte[]{}, (byte) -109, new byte[]{}) + dx + StringCipher.decodeFirst((byte) -109, new byte[]{}, new byte[]{}) + dy + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + i.getWidth() + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + i.getHeight() + StringCipher.decodeSecond(new byte[]{}, (byte) -109, new byte[]{}) + relX + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + relY);
            // The event carries the label AdLoader.labelForCode returns for code, followed by the
            // two fractions computed above.
            CallbackDispatcher.onEvent(StringCipher.decodeFirst((byte) -109, new byte[]{}, new byte[]{}), StringCipher.decodeSecond(new byte[]{}, (byte) -109, new byte[]{}) + AdLoader.labelForCode(code) + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + relX + StringCipher.decodeThird(new byte[]{}, new byte[]{}, (byte) -109) + relY);
        }
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public int getPosition() {
        return position;
    }

    public void setCount(int c) {
        this.count = c;
    }

    public String getSummary() {
        return summary != null ? summary : "";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }

    public void setPayload(T t) {
        this.payload = t;
    }

    public boolean isBusy() {
        return loading;
    }
}
