/*
 * Builds and runs a full-screen loading overlay for an Activity. show() reads the screen size and
 * string-keyed configuration, then builds one of two layouts. The styled layout has a background,
 * a logo, a title with typing text, a progress cover, a progress bar and a percent label, each
 * placed from per-slot JSON. The other layout is a centred, frame-animated placeholder. Either
 * layout is attached to a container from OverlayHost. While the overlay shows, updateTask is
 * posted to a Handler, and advanceProgress and animateWidth move the progress value and the bar
 * width; completeProgress drives the bar to 100 and ends in finishSplash, which calls reset to
 * stop animators, drop the handler and empty the container. The static needLoadImages flag is
 * shared by every instance and decides whether images are fetched on a show. show() creates a
 * Handler with the no-argument constructor, so it must run on a thread with a Looper.
 */
package vallaNor.hiEvent.equalityReferenceTemp.splash;

import crypto.StringCrypto;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.image.support.BitmapDecoder;
import vallaNor.flagInterface.core.image.ImageManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.StringHelper;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;
import vallaNor.hiEvent.equalityReferenceTemp.declReturn.ProbeResult;
import vallaNor.hiEvent.equalityReferenceTemp.OverlayHost;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

public class SplashScreen {
    private static final String TAG = StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{});
    /**
     * Static, so it carries over between instances and between shows. Once set to true, nothing in
     * this class sets it back to false.
     */
    private static boolean needLoadImages = false;
    /**
     * The mode value that selects the styled layout in show(); any other mode gets the placeholder
     * layout.
     */
    private static String styleType = StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{});
    /**
     * Cleared by finishSplash and set again at the start of show(); if it is false when show()
     * reaches the container step, contentLayout is not attached.
     */
    private boolean allowShow = true;
    /**
     * Holds the last slot JSON parsed by loadSlot; each call overwrites it.
     */
    JSONObject config;
    Activity activity;
    /**
     * Progress percentage shown by the bar and label. advanceProgress keeps it at 99 or below, and
     * only completeProgress sets it to 100.
     */
    int progress = 0;
    private int screenWidth;
    private int screenHeight;
    /**
     * Pixel factor applied to text sizes through scaleValue; loadSlot sets it to the width scale
     * of the last slot it parsed.
     */
    private double scale;
    /**
     * Positions for five regions: 0 logo, 1 title, 2 progress cover, 3 progress bar, 4 percent
     * label. A null entry means that region is skipped. Entries are never cleared, so a slot
     * filled on an earlier show stays set.
     */
    ProbeResult[] layoutSlots = new ProbeResult[5];
    private String mode;
    private String assetDir;
    private static final String[] slotKeys = new String[]{
    };
    Runnable updateTask = new ProgressUpdateTask(this);
    private AlphaAnimation fadeIn;
    private AlphaAnimation fadeOut;
    private Animation.AnimationListener fadeListener;
    private RelativeLayout container;
    /**
     * Created lazily in animateWidth and set to null by reset, so each show gets a fresh animator.
     */
    ObjectAnimator widthAnimator;
    private boolean showing = false;
    /**
     * Duration in milliseconds of every bar-width animation, including the final run to 100 in
     * completeProgress.
     */
    int animDuration = 250;
    private ViewSizer widthTarget;
    /**
     * Progress value saved by completeProgress just before it jumps to 100, used as the start
     * width of the final animation.
     */
    int lastProgress = 0;
    private String title;
    String typingText;
    private int typingDuration;
    private ValueAnimator typingAnimator;
    /**
     * Largest random step advanceProgress adds when no higher value is given; the step range is 0
     * to maxStep inclusive.
     */
    private int maxStep = 5;
    private RelativeLayout contentLayout;
    private AnimationDrawable assetFrames;
    private ImageView placeholderView;
    ImageView backgroundView;
    ImageView logoImage;
    ImageView progressBar;
    TextView percentText;
    TextView titleText;
    ImageView frameView;
    AnimationDrawable frameAnimation;
    private RelativeLayout overlay;
    /**
     * Exists only between show() and reset(); scheduleUpdate does nothing while it is null.
     */
    Handler handler;

    /**
     * Stores the host activity, the asset folder used for placeholder frames, and the mode that
     * picks the layout. Nothing is built until show().
     */
    public SplashScreen(Activity activity, String assetDir, String mode) {
        this.scale = 1.0D;
        this.title = StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39);
        this.typingDuration = 400;
        this.assetDir = assetDir;
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Multiplies a configured size by the current scale for use as a pixel text size, for example
     * scale 1.5 and value 20 give 30.0.
     */
    private float scaleValue(int value) {
        return (float) (this.scale * (double) value);
    }

    /**
     * Runs the progress bar's width from oldValue to newValue over animDuration. The animator and
     * its ViewSizer wrapper are built on first use, and only once progressBar exists; until then
     * the call does nothing. Later calls reuse the animator and only reset its range before
     * restarting it. Any exception is logged and dropped.
     */
    final void animateWidth(int oldValue, int newValue) {
        try {
            if (this.widthAnimator == null && this.progressBar != null) {
                this.widthTarget = new ViewSizer();
                this.widthTarget.setView(this.progressBar);
                this.widthAnimator = new ObjectAnimator();
                this.widthAnimator.setTarget(this.widthTarget);
                this.widthAnimator.setPropertyName(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
                this.widthAnimator.setDuration(this.animDuration);
                this.widthAnimator.addUpdateListener(new WidthUpdateListener(this));
            }

            if (this.widthAnimator != null) {
                this.widthAnimator.setIntValues(oldValue, newValue);
                this.widthAnimator.start();
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }

    }

    /**
     * Takes at most maxLen bytes of the UTF-8 encoding of s, starting at byte offset, and decodes
     * them back to text. For "héllo" (6 bytes), offset 0 and maxLen 2, the result holds 'h' and
     * half of 'é', which decodes as a replacement character before the pattern replace runs. The
     * offset must not be larger than the byte length, because a negative length makes the String
     * constructor throw.
     */
    static String truncateUtf8(String s, int offset, int maxLen) {
        Charset cs = StandardCharsets.UTF_8;
        byte[] bytes = s.getBytes(cs);
        int len = Math.min(maxLen, bytes.length - offset);
        return (new String(bytes, offset, len, cs)).replaceAll(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), "");
    }

    /**
     * Posts updateTask once to run on the handler's thread.
     */
    private void scheduleUpdate() {
        if (this.handler != null) {
            this.handler.post(this.updateTask);
        }

    }

    /**
     * Sets up 20 ms linear fades that keep their end alpha (fillAfter). The animation objects and
     * the listener are created once and reused on later shows. Only fadeOut carries the end
     * listener.
     */
    private void setupFadeAnimations() {
        if (this.fadeIn == null) {
            this.fadeIn = new AlphaAnimation(0.0F, 1.0F);
        }

        this.fadeIn.setFillAfter(true);
        this.fadeIn.setDuration(20L);
        this.fadeIn.setInterpolator(new LinearInterpolator());
        if (this.fadeOut == null) {
            this.fadeOut = new AlphaAnimation(1.0F, 0.0F);
        }

        this.fadeOut.setFillAfter(true);
        this.fadeOut.setDuration(20L);
        this.fadeOut.setInterpolator(new LinearInterpolator());
        if (this.fadeListener == null) {
            this.fadeListener = new AnimationEndListener(this);
        }

        this.fadeOut.setAnimationListener(this.fadeListener);
    }

    /**
     * Parses one slot's JSON into layoutSlots[index], scaling each value from a reference size to
     * the current screen. Empty input leaves the slot untouched.
     */
    private void loadSlot(String jsonText, int index) {
        if (!TextUtils.isEmpty(jsonText)) {
            int screenH = this.screenHeight;
            int screenW = this.screenWidth;
            Logger.debug(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39) + screenH + StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39) + screenW);

            try {
                this.config = new JSONObject(jsonText);
                // Reference size read from a second configuration key; the screen size divided by
                // it gives the scale for each axis.
                String str = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.activity);
                JSONObject overlaySize = new JSONObject(str);
                double widthRatio = overlaySize.getDouble(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
                double heightRatio = overlaySize.getDouble(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}));
                // Example: a screen 1080 wide with a reference width of 720 gives widthScale 1.5,
                // so a configured width of 200 becomes 300 px.
                double widthScale = (double) screenW / widthRatio;
                double heightScale = (double) screenH / heightRatio;
                // Text sizes follow the width scale only, even when the height scale differs.
                this.scale = widthScale;
                Logger.debug(TAG, index + StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39) + this.config + StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39) + this.scale);
                // The slot is stored before its fields are read. If a key is missing, the
                // exception leaves a non-null slot holding only the fields read up to that point.
                this.layoutSlots[index] = new ProbeResult();
                this.layoutSlots[index].width = (int) (this.config.getDouble(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39)) * widthScale);
                // timeoutMs holds the scaled height here, and later statusCode holds the scaled
                // bottom margin; show() reads them that way.
                this.layoutSlots[index].timeoutMs = (int) (this.config.getDouble(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{})) * heightScale);
                this.layoutSlots[index].marginLeft = (int) (this.config.getDouble(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39)) * widthScale);
                this.layoutSlots[index].statusCode = (int) (this.config.getDouble(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{})) * heightScale);
                // message holds an optional colour string; optString returns empty text when the
                // key is absent, and show() treats blank as white.
                this.layoutSlots[index].message = this.config.optString(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
                Logger.debug(TAG, String.format(Locale.CHINA, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.layoutSlots[index].width, this.layoutSlots[index].timeoutMs, this.layoutSlots[index].marginLeft, this.layoutSlots[index].statusCode));
            } catch (Exception e) {
                Logger.error(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39) + index + e.getMessage());
            }
        }

    }

    /**
     * Delivers a bitmap for imagePath to bitmapListener on the calling thread. It tries the
     * ImageManager memory cache first, then the bytes from OverlayHost.readBytes, which are
     * decoded and cached, then the packaged assets. The width and height arguments are not used.
     * The listener is not called when readBytes returns null or opening the asset throws.
     */
    private void loadImage(String imagePath, int width, int height, BitmapListener bitmapListener) {
        Bitmap bitmap = ImageManager.getInstance(this.activity).getMemoryBitmap(imagePath);
        if (bitmap == null) {
            byte[] bytes = OverlayHost.readBytes(imagePath);
            if (bytes != null) {
                Bitmap image = BitmapDecoder.decode(bytes, 0, bytes.length, 0, 0);
                if (image != null) {
                    ImageManager.getInstance(this.activity).putMemoryBitmap(imagePath, image);
                    bitmapListener.onBitmapLoaded(image);
                    Logger.debug(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39) + image.toString());
                } else {
                    // The asset fallback runs only when bytes were read but could not be decoded;
                    // a prefix matching the pattern is stripped from the path first.
                    AssetManager am = this.activity.getAssets();

                    try {
                        InputStream stream = am.open(imagePath.replaceFirst(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39), ""));
                        if (stream == null) {
                            Logger.debug(TAG, imagePath + StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}));
                        } else {
                            Bitmap assetsBitmap = BitmapFactory.decodeStream(stream);
                            if (assetsBitmap == null) {
                                Logger.debug(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39) + imagePath);
                            }

                            // Called even when decodeStream returned null, so the listener may
                            // receive null.
                            bitmapListener.onBitmapLoaded(assetsBitmap);
                        }
                    } catch (IOException e) {
                        Logger.error(TAG, e.getMessage());
                    }
                }
            } else {
                Logger.debug(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
            }

        } else {
            bitmapListener.onBitmapLoaded(bitmap);
        }
    }

    /**
     * A value above the current progress is taken as is, with no cap. Any other value advances
     * progress by a random 0 to maxStep, capped at 99 so the bar never shows completion on its
     * own. Example: progress 97, argument 50, random 4 gives 101, which becomes 99.
     */
    final void advanceProgress(int newProgress) {
        if (newProgress > this.progress) {
            this.progress = newProgress;
        } else {
            int randomBound = this.maxStep;
            Random random = new Random();
            int randomInt = random.nextInt(randomBound + 1);
            this.progress += randomInt;
            if (this.progress >= 100) {
                this.progress = 99;
            }
        }

    }

    /**
     * Clears allowShow before reset so a show() that reaches its container step in this state does
     * not attach the content.
     */
    final void finishSplash() {
        this.allowShow = false;
        Logger.debug(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
        this.reset();
    }

    /**
     * Sets screenWidth and screenHeight to match the current orientation using scrollOnline's
     * short and long sides.
     */
    private void readScreenSize() {
        int screenWidth = scrollOnline.getShortSide();
        this.screenWidth = screenWidth;
        int screenHeight = scrollOnline.getLongSide();
        this.screenHeight = screenHeight;
        // True when the sides must be swapped, that is when "width is at least height" disagrees
        // with the current orientation. Example: short 1080, long 1920, landscape: false differs
        // from true, so width becomes 1920 and height 1080.
        boolean isLandscape = screenWidth >= screenHeight != scrollOnline.isCurrentLandscape();
        if (isLandscape) {
            int longSide = scrollOnline.getLongSide();
            this.screenWidth = longSide;
            int shortSide = scrollOnline.getShortSide();
            this.screenHeight = shortSide;
        }

    }

    public Activity getActivity() {
        return this.activity;
    }

    public RelativeLayout getContainer() {
        return this.container;
    }

    public boolean isShowing() {
        return this.showing;
    }

    /**
     * Stops every animation and pending update and empties the container. Animators that are
     * rebuilt on demand are set to null; the frame drawables are only stopped and are reused by
     * the next show. Views and layoutSlots are kept. It can be called when nothing is showing,
     * because every step is null-checked.
     */
    public void reset() {
        if (this.contentLayout != null) {
            this.contentLayout.clearAnimation();
        }

        if (this.placeholderView != null) {
            this.placeholderView.clearAnimation();
        }

        if (this.typingAnimator != null) {
            this.typingAnimator.cancel();
            this.typingAnimator = null;
        }

        if (this.assetFrames != null) {
            this.assetFrames.stop();
        }

        if (this.frameAnimation != null) {
            this.frameAnimation.stop();
        }

        if (this.widthAnimator != null) {
            this.widthAnimator.cancel();
            this.widthAnimator = null;
        }

        // Removing the callbacks and dropping the handler ends the repeating progress updates; a
        // new show() creates a new handler.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.updateTask);
            this.handler = null;
        }

        if (this.container != null) {
            this.container.removeAllViews();
        }

        this.showing = false;
    }

    /**
     * Builds the overlay for the current mode and attaches it. Each call reuses contentLayout
     * after clearing it and gets a new container from OverlayHost.
     */
    public void show() {
        String current = RemoteConfig.getString(StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}), "");
        String newv = stringPatt.resolveValue(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
        // Images are fetched when the remote value is present and differs, ignoring case, from
        // each of four values, or when the resolved local value differs from the one at the next
        // check. needLoadImages only turns on here.
        if (!TextUtils.isEmpty(current) && !StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(current) && !StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(current) && !StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(current) && !StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(current)) {
            needLoadImages = true;
        }

        if (!StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(newv)) {
            needLoadImages = true;
        }

        this.showing = true;
        EventTracker.getInstance().trackPair(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39), StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
        // The screen size must be read before any loadSlot call, because the slot scales are
        // derived from it.
        this.readScreenSize();
        this.allowShow = true;
        this.setupFadeAnimations();
        if (this.activity != null && (this.activity == null || !this.activity.isFinishing())) {
            if (this.contentLayout == null) {
                this.contentLayout = new RelativeLayout(this.activity);
            }

            this.contentLayout.removeAllViews();
            if (this.handler == null) {
                this.handler = new Handler();
            }

            // Styled layout. Every view is anchored to the parent bottom (rule 12) and placed by
            // its slot's left and bottom margins. An exception anywhere in this block is logged
            // and skips the rest of the styled build, but attachment below still runs.
            if (styleType.equals(this.mode)) {
                try {
                    RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -1);
                    this.contentLayout.setLayoutParams(contentParams);
                    this.contentLayout.setBackgroundColor(-1);
                    RelativeLayout.LayoutParams imgP = new RelativeLayout.LayoutParams(-1, -1);
                    this.backgroundView = new ImageView(this.activity);
                    this.backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The background shows an image when one is configured, otherwise a colour. An
                    // unparseable colour makes Color.parseColor throw and ends the styled build
                    // through the outer catch.
                    String mBackgroundImage = stringPatt.resolveValue(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39), this.activity);
                    if (TextUtils.isEmpty(mBackgroundImage)) {
                        String mBackgroundColor = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.activity);
                        if (mBackgroundColor == null) {
                            mBackgroundColor = StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{});
                        }

                        this.backgroundView.setBackgroundColor(Color.parseColor(mBackgroundColor));
                    } else {
                        Logger.debug(TAG, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}) + mBackgroundImage);
                        if (needLoadImages) {
                            this.loadImage(mBackgroundImage, this.screenWidth, this.screenHeight, new ImageLoadTarget(this));
                        }
                    }

                    this.contentLayout.addView(this.backgroundView, imgP);
                    // The logo slot is read only when an icon path is configured.
                    String icon = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.activity);
                    if (!TextUtils.isEmpty(icon)) {
                        String jsonCfg = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.activity);
                        this.loadSlot(jsonCfg, 0);
                    }

                    if (this.layoutSlots[0] != null) {
                        this.logoImage = new ImageView(this.activity);
                        RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(-2, -2);
                        iconLp.width = this.layoutSlots[0].width;
                        iconLp.height = this.layoutSlots[0].timeoutMs;
                        // 12 is ALIGN_PARENT_BOTTOM; the slot's statusCode becomes the bottom
                        // margin.
                        iconLp.addRule(12);
                        iconLp.setMargins(this.layoutSlots[0].marginLeft, 0, 0, this.layoutSlots[0].statusCode);
                        if (needLoadImages) {
                            this.loadImage(icon, iconLp.width, iconLp.height, new BitmapImageCallback(this));
                        }

                        this.contentLayout.addView(this.logoImage, iconLp);
                    }

                    this.title = stringPatt.resolveValue(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39), this.activity);
                    this.typingText = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.activity);
                    String titleConfig = stringPatt.resolveValue(StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}), this.activity);
                    String mTypingTime = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.activity);
                    String titleTextSize = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.activity);
                    // A non-numeric typing time throws here and ends the styled build; a value of
                    // 0 falls back to 400 ms.
                    if (!StringHelper.isBlank(mTypingTime)) {
                        this.typingDuration = Integer.parseInt(mTypingTime);
                    }

                    if (this.typingDuration == 0) {
                        this.typingDuration = 400;
                    }

                    int fontSize;
                    if (titleConfig != null) {
                        this.loadSlot(titleConfig, 1);
                    }

                    if (this.title == null) {
                        this.title = StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39);
                    }

                    if (this.layoutSlots[1] != null) {
                        if (StringHelper.isBlank(titleTextSize)) {
                            // With no configured size the title font is half the slot height. The
                            // result is then scaled again, for example height 60 gives 30, and
                            // scale 1.5 gives 45 px.
                            fontSize = this.layoutSlots[1].timeoutMs / 2;
                        } else {
                            fontSize = Integer.parseInt(titleTextSize);
                        }

                        // titleLabel holds the fixed title, centred horizontally at the bottom.
                        // titleText holds the typing text to the right of the label (rule 1),
                        // bottom-aligned with it (rule 4).
                        TextView titleLabel = new TextView(this.activity);
                        titleLabel.setId(View.generateViewId());
                        titleLabel.setTypeface(Typeface.defaultFromStyle(1));
                        titleLabel.getPaint().setFakeBoldText(true);
                        // Unit 0 is pixels, so the scaled value is used directly.
                        titleLabel.setTextSize(0, this.scaleValue(fontSize));
                        titleLabel.setText(this.title);
                        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-2, -2);
                        titleParams.addRule(12);
                        titleParams.addRule(14);
                        titleParams.setMargins(0, 0, 0, this.layoutSlots[1].statusCode);
                        this.titleText = new TextView(this.activity);
                        this.titleText.setTypeface(Typeface.defaultFromStyle(1));
                        this.titleText.getPaint().setFakeBoldText(true);
                        this.titleText.setTextSize(0, this.scaleValue(fontSize));
                        this.titleText.setText(this.typingText);
                        int color;
                        // White (-1) is the default colour and is also used when the slot colour
                        // fails to parse.
                        if (StringHelper.isBlank(this.layoutSlots[1].message)) {
                            color = -1;
                        } else {
                            try {
                                color = Color.parseColor(this.layoutSlots[1].message);
                            } catch (Exception e) {
                                Logger.error(TAG, e.getMessage());
                                color = -1;
                            }
                        }

                        this.titleText.setTextColor(color);
                        titleLabel.setTextColor(color);
                        RelativeLayout.LayoutParams typingParam = new RelativeLayout.LayoutParams(-2, -2);
                        typingParam.addRule(12);
                        typingParam.addRule(1, titleLabel.getId());
                        typingParam.addRule(4, titleLabel.getId());
                        if (this.typingAnimator == null && !TextUtils.isEmpty(this.typingText)) {
                            // Counts from 0 to length + 1 over typingDuration and repeats without
                            // end (-1). It is created only when text exists and is started after
                            // the fade-in when mode matches the check near the end of show().
                            this.typingAnimator = ValueAnimator.ofInt(0, this.typingText.length() + 1).setDuration((long) this.typingDuration);
                            this.typingAnimator.setRepeatCount(-1);
                            this.typingAnimator.addUpdateListener(new TextUpdateListener(this));
                        }

                        this.contentLayout.addView(titleLabel, titleParams);
                        this.contentLayout.addView(this.titleText, typingParam);
                    }

                    String progressCover = stringPatt.resolveValue(StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}), this.activity);
                    String sliderOverlay = stringPatt.resolveValue(StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}), this.activity);
                    // Initial progress percentage; a blank value falls back to a default string,
                    // and a parse failure keeps the previous progress.
                    String percentStr = stringPatt.resolveValue(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39), this.activity);
                    if (!StringHelper.isBlank(sliderOverlay)) {
                        this.loadSlot(sliderOverlay, 2);
                    }

                    String percentTextSize;
                    if (StringHelper.isBlank(percentStr)) {
                        percentTextSize = StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39);
                    } else {
                        percentTextSize = percentStr;
                    }

                    try {
                        this.progress = Integer.parseInt(percentTextSize);
                    } catch (Exception e) {
                        Logger.error(TAG, e.getMessage());
                    }

                    // The image path for the bar; its slot JSON comes from a separate key and is
                    // loaded only when the path is non-null.
                    String sliderConfig = stringPatt.resolveValue(StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39), this.activity);
                    if (sliderConfig != null) {
                        this.loadSlot(stringPatt.resolveValue(StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}), this.activity), 3);
                    }

                    if (this.layoutSlots[2] != null) {
                        ImageView imgView = new ImageView(this.activity);
                        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(-1, -2);
                        imgParams.width = this.layoutSlots[2].width;
                        imgParams.height = this.layoutSlots[2].timeoutMs;
                        imgParams.addRule(12);
                        imgParams.setMargins(this.layoutSlots[2].marginLeft, 0, 0, this.layoutSlots[2].statusCode);
                        if (needLoadImages) {
                            this.loadImage(progressCover, imgParams.width, imgParams.height, new ImageViewCallback(this, imgView));
                        }

                        this.contentLayout.addView(imgView, imgParams);
                    }

                    if (this.layoutSlots[3] != null) {
                        this.progressBar = new ImageView(this.activity);
                        this.progressBar.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
                        // The initial bar width is the full slot width scaled by progress, for
                        // example 600 px at 25 gives 150 px.
                        progressParams.width = (int) ((double) this.layoutSlots[3].width / 100.0D * (double) this.progress);
                        progressParams.height = this.layoutSlots[3].timeoutMs;
                        progressParams.setMargins(this.layoutSlots[3].marginLeft, 0, 0, this.layoutSlots[3].statusCode);
                        progressParams.addRule(12);
                        if (needLoadImages) {
                            this.loadImage(sliderConfig, progressParams.width, progressParams.height, new BitmapLoadListener(this));
                        }

                        this.contentLayout.addView(this.progressBar, progressParams);
                    }

                    String percentIconStr = stringPatt.resolveValue(StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}), this.activity);
                    // percentStr is reused here for the label's text size. When it is blank the
                    // slot height is used, and a non-numeric value throws into the outer catch.
                    percentStr = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}), this.activity);
                    if (percentIconStr != null) {
                        this.loadSlot(percentIconStr, 4);
                    }

                    if (this.layoutSlots[4] != null) {
                        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
                        progressParams.width = this.layoutSlots[4].width;
                        progressParams.addRule(12);
                        progressParams.setMargins(this.layoutSlots[4].marginLeft, 0, 0, this.layoutSlots[4].statusCode);
                        this.percentText = new TextView(this.activity);
                        this.percentText.setText(this.progress + StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
                        this.percentText.setTextSize(0, this.scaleValue(StringHelper.isBlank(percentStr) ? this.layoutSlots[4].timeoutMs : Integer.parseInt(percentStr)));
                        // 17 is Gravity.CENTER. The colour below uses the fontSize variable but
                        // holds a colour, white (-1) by default.
                        this.percentText.setGravity(17);
                        if (StringHelper.isBlank(this.layoutSlots[4].message)) {
                            fontSize = -1;
                        } else {
                            try {
                                fontSize = Color.parseColor(this.layoutSlots[4].message);
                            } catch (Exception e) {
                                Logger.error(TAG, e.getMessage());
                                fontSize = -1;
                            }
                        }

                        this.percentText.setTextColor(fontSize);
                        this.contentLayout.addView(this.percentText, progressParams);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, e.getMessage());
                }
            } else {
                // Placeholder layout: one square view centred in the parent (rule 13), created
                // once and reused.
                if (this.placeholderView == null) {
                    Logger.error(TAG, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}));
                    this.placeholderView = new ImageView(this.activity);
                }

                float horizontalPadding = 160.0F;
                if (StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}).equals(this.mode)) {
                    horizontalPadding = 80.0F;
                }

                // Converts the dp size to pixels with rounding, for example density 2.0 and 80 dp
                // give 160.5, which truncates to 160 px.
                int assetPadding = (int) (this.activity.getResources().getDisplayMetrics().density * horizontalPadding + 0.5F);
                RelativeLayout.LayoutParams assetParams = new RelativeLayout.LayoutParams(assetPadding, assetPadding);
                assetParams.addRule(13);
                this.placeholderView.setLayoutParams(assetParams);
                this.contentLayout.addView(this.placeholderView);
            }

            // A null container skips attachment; the fade-in below still runs on the detached
            // layout.
            this.container = OverlayHost.newContainer();
            if (this.container != null) {
                if (this.allowShow) {
                    Logger.debug(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
                    this.container.addView(this.contentLayout);
                    // Runs at most once per process, because needLoadImages is set here and never
                    // cleared. The content is hidden (4 is INVISIBLE) under a black overlay that
                    // plays frame drawables.
                    if (StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39).equalsIgnoreCase(newv) && !needLoadImages) {
                        needLoadImages = true;
                        this.contentLayout.setVisibility(4);
                        if (this.container != null) {
                            RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -1);
                            RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(-1, -1);
                            this.frameView = new ImageView(this.activity);
                            this.frameAnimation = new AnimationDrawable();
                            String delayStr = stringPatt.resolveValue(StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}));
                            int delay = 0;
                            // The per-frame delay defaults to 0 ms when the value is null, empty
                            // or not a number.
                            if (delayStr != null) {
                                try {
                                    if (!"".equals(delayStr)) {
                                        delay = Integer.parseInt(delayStr);
                                    }
                                } catch (Exception e) {
                                    Logger.error(TAG, e.getMessage());
                                }
                            }

                            List frameList = new ArrayList();
                            String frameStr = stringPatt.resolveValue(StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}));
                            Logger.debug(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39) + frameStr);
                            if (frameStr != null && !"".equals(frameStr)) {
                                String[] frameArray = frameStr.split(StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}));

                                for (String frame : frameArray) {
                                    int identify = this.activity.getResources().getIdentifier(frame, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39), this.activity.getPackageName());
                                    // getIdentifier returns 0 for an unknown name, so missing
                                    // frames are skipped.
                                    if (identify != 0) {
                                        frameList.add(Integer.valueOf(identify));
                                    }
                                }
                            }

                            for (int i = 0; i < frameList.size(); ++i) {
                                Drawable framePic = this.activity.getResources().getDrawable(((Integer) frameList.get(i)).intValue(), null);
                                // The frameView has not been laid out yet, so these bounds use its
                                // current size; LayoutStartListener is attached for the global
                                // layout pass.
                                framePic.setBounds(0, 0, this.frameView.getWidth(), this.frameView.getHeight());
                                this.frameAnimation.addFrame(framePic, delay);
                            }

                            Logger.debug(TAG, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}) + frameList.size());
                            this.frameView.setImageDrawable(this.frameAnimation);
                            this.frameView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutStartListener(this));
                            this.overlay = new RelativeLayout(this.activity);
                            this.overlay.setBackgroundColor(-16777216);
                            this.frameView.setScaleType(ImageView.ScaleType.FIT_XY);
                            this.overlay.addView(this.frameView, contentParams);
                            this.container.addView(this.overlay, overlayParams);
                        }
                    }
                } else {
                    // When allowShow is false the content is not attached, and images are marked
                    // for loading on the next show.
                    needLoadImages = true;
                    Logger.debug(TAG, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}));
                }
            }

            this.contentLayout.startAnimation(this.fadeIn);
            // In one mode the typing animation and the progress update loop start. In every other
            // mode the placeholder plays frames decoded from every file in assetDir, 30 ms each
            // and looping, built once and reused.
            if (StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}).equals(this.mode)) {
                try {
                    if (this.typingAnimator != null) {
                        this.typingAnimator.start();
                    }

                    this.scheduleUpdate();
                } catch (Exception e) {
                    Logger.debug(TAG, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}) + e.getMessage());
                }
            } else {
                try {
                    if (this.assetFrames == null) {
                        this.assetFrames = new AnimationDrawable();
                        AssetManager am = this.activity.getAssets();
                        String[] assets = am.list(this.assetDir);

                        for (int i = 0; i < assets.length; ++i) {
                            String name = assets[i];
                            InputStream bitmapStream = am.open(this.assetDir + File.separator + name);
                            Bitmap bitmapImage = BitmapFactory.decodeStream(bitmapStream);
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmapImage);
                            this.assetFrames.addFrame(bitmapDrawable, 30);
                        }

                        this.assetFrames.setOneShot(false);
                        this.placeholderView.setBackgroundDrawable(this.assetFrames);
                    }

                    Logger.debug(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
                    this.assetFrames.start();
                } catch (Exception e) {
                    Logger.debug(TAG, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}) + e.getMessage());
                }
            }

        }
    }

    /**
     * Sets progress to 100 and finishes the splash. When the width animator exists and progress
     * was below 100, the bar is animated from its current width to full; otherwise the bar and
     * label jump to full and finishSplash runs at once. Any exception also ends in finishSplash.
     */
    public void completeProgress() {
        try {
            int currentProgress = this.progress;
            this.lastProgress = currentProgress;
            this.progress = 100;
            // The width animator exists only after animateWidth ran with a progress bar in place.
            if (this.widthAnimator != null && currentProgress != 100) {
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.updateTask);
                }

                Logger.debug(TAG, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}) + this.lastProgress + StringCrypto.decodeFirst((byte) -39, new byte[]{}, new byte[]{}) + this.progress);
                // Without a bar slot there is nothing to animate, so the splash finishes
                // immediately.
                if (this.layoutSlots[3] == null) {
                    Logger.warn(TAG, StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
                    this.finishSplash();
                    return;
                }

                // Example: slot width 600 and lastProgress 40 animate from 240 to 600 px over
                // animDuration.
                this.widthAnimator.setIntValues((int) ((double) this.layoutSlots[3].width / 100.0D * (double) this.lastProgress), this.layoutSlots[3].width);
                this.widthAnimator.addUpdateListener(new ProgressUpdater(this));
                this.widthAnimator.start();
            } else {
                // Periodic updates are stopped first so a later updateTask cannot move progress
                // back below 100 before the finish.
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.updateTask);
                }

                if (this.percentText != null) {
                    this.percentText.setText(this.progress + StringCrypto.decodeThird(new byte[]{}, new byte[]{}, (byte) -39));
                }

                if (this.layoutSlots[3] != null) {
                    this.progressBar.getLayoutParams().width = this.layoutSlots[3].width;
                    this.progressBar.requestLayout();
                }

                Logger.debug(TAG, StringCrypto.decodeSecond(new byte[]{}, (byte) -39, new byte[]{}));
                this.finishSplash();
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            this.finishSplash();
        }

    }

    /**
     * Returns the layout built by the last show(), or null before the first show.
     */
    public RelativeLayout getContentLayout() {
        return this.contentLayout;
    }
}
