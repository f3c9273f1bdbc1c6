/*
 * Static bridge that holds the current Activity and drives a loading overlay plus a set of
 * platform helpers. showOverlay reads configuration values through stringPatt and picks one of
 * three overlays: a spinner or frame animation, a text message with an optional icon, or a single
 * image. It adds the chosen views to a shared FrameLayout, and start, restartFade, applyState,
 * fadeOut and clearOverlay later time and remove them. All overlay views, timing values and flags
 * are static fields shared by these methods. onCreate or setActivity must run first, because
 * nearly every method returns early or does nothing without currentActivity. Other helpers post
 * small task objects to the UI thread or to a dispatcher through post, and the lifecycle hooks
 * forward to sensor, network, process and launch-record components.
 */
package vallaNor.hiEvent.equalityReferenceTemp;

import crypto.CryptoStrings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import vallaNor.flagInterface.core.support.DimenUtil;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.core.support.StringHelper;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;
import vallaNor.hiEvent.equalityReferenceTemp.deferCreateRadio.NetworkMonitor;
import vallaNor.hiEvent.equalityReferenceTemp.processmonitor.ProcessMonitor;
import vallaNor.hiEvent.equalityReferenceTemp.l2jx4doqnt.LaunchRecordStore;
import vallaNor.hiEvent.equalityReferenceTemp.multMenuSymbol.ImageUtils;
import vallaNor.hiEvent.equalityReferenceTemp.hooks.ActivityCallbacks;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class flexExit {
    private static final String logTag = CryptoStrings.decodeA(new byte[]{}, (byte) -94,
            new byte[]{});

    /**
     * Values that vibrate passes to VibrateTask: mode 0 uses 15 and any other mode uses 200.
     */
    private static final int fastDelay = 15;
    private static final int longDelay = 200;
    private static boolean delay = false;
    /**
     * Set by onCreate to the platform separator followed by the cleaned package name.
     */
    @SuppressLint("NamingConventionWarning")
    public static String pathSuffix = "";
    private static boolean allowed = true;
    /**
     * Becomes true once showSpinner runs and is not cleared in this class, so from then on start
     * always takes the delayed path.
     */
    private static boolean loadStarted = false;
    protected static ImageView backgroundView = null;
    protected static ImageView secondaryImage = null;
    protected static ImageView spinnerView = null;
    protected static TextView messageView = null;
    /**
     * Overlay host stored by showOverlay; applyState passes it to the fade and clear methods.
     */
    static FrameLayout container = null;

    /**
     * Set by showSpinner before it looks up a resource, and cleared once the spinner is actually
     * built.
     */
    protected static boolean needsRefresh;
    /**
     * Armed by showOverlay and consumed once by showMessage or showSecondaryImage. When it is
     * already false, those methods discard their views and clear the listener instead of building
     * anything.
     */
    protected static boolean readyToShow;

    /**
     * The overlay view whose animation the resume and pause hooks restart or cancel.
     */
    public static View currentView;
    static boolean delayEnabled;
    static OverlayCallback callback;
    static ArrayList pendingList;
    static OverlayStateListener stateListener;

    /**
     * Default show-animation length in ms, replaced by setDurations; resolveDuration may still
     * override it with a configured value.
     */
    private static int showDuration = 3000;
    /**
     * Length of the fade used by fadeOut. restartFade overwrites it with the remaining delay, so
     * that value carries over to every later fadeOut call.
     */
    private static int fadeDuration = 500;
    /**
     * lastShowTime is stamped by start when no delay applies, and restartFade measures elapsed
     * time against it.
     */
    private static long lastCallTime;
    private static long lastShowTime;
    private static int waitDuration = 1500;
    /**
     * Delay before the delayed start and the fade. start sets it, and restartFade shrinks it to
     * the time still left.
     */
    private static int elapsedDelay = 500;
    public static volatile boolean stopped = false;
    private static boolean hidden = false;
    /**
     * The single activity all UI work goes through; set by onCreate or setActivity.
     */
    private static Activity currentActivity = null;
    private static boolean shown = false;
    private static ThreadPoster runnableDispatcher;
    /**
     * Empty until initPaths runs, then either the internal files dir or the per-package folder.
     */
    private static String filesDirPath = "";
    private static RelativeLayout rootLayout;

    static boolean pendingFlag;

    /**
     * 0 while listening and -1 otherwise. setModemReady and updateProgress write it, and
     * updateProgress reads the previous value to decide whether to skip the wait.
     */
    static int pendingState = -1;
    static long lastStart;
    static long intervalMs;
    static Handler handler = new Handler(Looper.getMainLooper());
    static int skipCount;
    static LinearLayout textContainer;
    static Runnable pendingRunnable;
    static long lastReset;
    static boolean delayed;
    protected static ImageView iconView;

    public static boolean isDelay() {
        return delay;
    }

    /**
     * Dismisses the overlay using the same configuration checks as showOverlay. In message mode
     * the text view fades and in image mode the image fades, but only when delayEnabled is set; if
     * it is false in those two modes nothing is removed here. Any other mode removes the spinner
     * and its background at once.
     */
    static void applyState() {

        if (isAllowed() && CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94)))) {

            if (delayEnabled) {
                Logger.debug(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));
                fadeOut(container, messageView);
            }


        } else if (isAllowed() && CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{})))) {

            if (delayEnabled) {
                Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));
                fadeOut(container, secondaryImage);
            }


        } else {

            clearOverlay(container);

        }
    }

    public static boolean isShown() {
        return shown;
    }

    /**
     * Does nothing unless both the container and a spinner exist. It cancels and clears the
     * spinner animation, detaches the spinner, removes the background and nulls both fields. Any
     * exception is only logged.
     */
    public static void clearOverlay(FrameLayout container) {

        try {

            if (container != null && spinnerView != null) {

                Logger.info(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94), CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));


                if (spinnerView.getAnimation() != null) {
                    spinnerView.getAnimation().cancel();
                }
                spinnerView.clearAnimation();
                spinnerView.setAnimation(null);
                spinnerView.setImageDrawable(null);


                // The spinner may sit in a parent other than container, so it is removed from its
                // actual parent when there is one.
                if (spinnerView.getParent() instanceof ViewGroup) {

                    ((ViewGroup) spinnerView.getParent()).removeView(spinnerView);

                } else {
                    container.removeView(spinnerView);
                }

                if (backgroundView != null) {

                    container.removeView(backgroundView);
                }

                // Nulling both fields makes a repeated clearOverlay a no-op and lets the next
                // showSpinner start fresh.
                spinnerView = null;
                backgroundView = null;

                container.invalidate();

            }

        } catch (Exception e) {
            Logger.error(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Starts an activity for the parsed URL, using the intent action from a CryptoStrings
     * constant. Returns true only when startActivity returned without throwing. Returns false when
     * there is no current activity or the launch threw, for example when nothing handles the
     * intent.
     */
    public static boolean openUri(String url) {
        Activity activity = getActivity();
        boolean status = false;

        if (activity == null) {
            return status;
        }

        try {

            Intent launchIntent = new Intent(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));
            launchIntent.setData(Uri.parse(url));
            activity.startActivity(launchIntent);
            status = true;


        } catch (Exception e) {
            Logger.error(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}) + e.getMessage());
        }


        return status;
    }

    public static boolean isHidden() {
        return hidden;
    }

    /**
     * Fades a view over fadeDuration ms and leaves removal to the animation listener. Text views
     * go from 0.5 to 0.1 alpha with ViewRemovalListener, and any other view goes from 0.3 to 0
     * with ViewFadeListener. setFillAfter keeps the final alpha after the animation ends. A null
     * container or view makes this a logged no-op.
     */
    public static void fadeOut(FrameLayout container, View view) {
        Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));


        if (container != null && view != null) {
            try {

                Logger.info(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94), CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));


                Animation fadeOut;
                if (view instanceof TextView) {
                    Logger.info(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));
                    fadeOut = new AlphaAnimation(0.5f, 0.1f);
                    fadeOut.setFillAfter(true);
                    fadeOut.setDuration(fadeDuration);
                    fadeOut.setAnimationListener(new ViewRemovalListener(view));
                } else {
                    Logger.info(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));
                    fadeOut = new AlphaAnimation(0.3F, 0F);
                    fadeOut.setDuration(fadeDuration);
                    fadeOut.setFillAfter(true);
                    fadeOut.setAnimationListener(new ViewFadeListener(view));
                }

                view.startAnimation(fadeOut);
                container.invalidate();
            } catch (Exception e) {
                Logger.error(logTag, e.getMessage());
            }

        }
    }

    public static void setCallback(OverlayCallback callback) {
        flexExit.callback = callback;
    }

    /**
     * Fades the view only when start marked the overlay as shown. The fade uses whatever part of
     * the configured delay has not yet passed since lastShowTime; lastCallTime is stamped on every
     * call.
     */
    static void restartFade(FrameLayout container, View view) {
        Logger.debug(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));


        long elapsed;

        elapsed = System.currentTimeMillis();
        lastCallTime = elapsed;



        if (shown) {

            long value;
            if (elapsed > lastShowTime) {

                value = elapsed - lastShowTime;

                // shorten the fade by the time already passed since showing
                if (value < resolveDelay(elapsedDelay)) {
                    // Example: if resolveDelay gives 1500 and 1000 ms have elapsed, elapsedDelay
                    // becomes 500. Once 1500 ms or more have passed, it keeps its previous value.
                    elapsedDelay = (int) (resolveDelay(elapsedDelay) - value);
                }


            } else {
                // A clock that has not moved past lastShowTime gives a zero-length fade.
                elapsedDelay = 0;


            }

            // The static fadeDuration is overwritten here, so this length also applies to later
            // fadeOut calls until something changes it again.
            fadeDuration = elapsedDelay;


            fadeOut(container, view);

        }
    }

    /**
     * Builds the loading indicator in container. The configured animation style selects frame
     * mode, where the resource name is the first entry of a configured list, or rotation mode,
     * which uses ImageHelper's icon. With a non-zero resource the spinner gets an endless
     * one-second linear rotation and is added. With zero the spinner is dropped and stateListener
     * is cleared, so showOverlay must have stored a listener first.
     */
    public static void showSpinner(FrameLayout container) {
        if (currentActivity == null) {
            return;
        }

        spinnerView = new ImageView(currentActivity);

        // Both flags are set before any lookup. loadStarted stays true, so later start calls take
        // the delayed path.
        needsRefresh = true;
        loadStarted = true;

        try {

            currentView = spinnerView;

            Resources res = currentActivity.getResources();
            String packageName = currentActivity.getPackageName();

            backgroundView = new ImageView(currentActivity);

            String animationStyle = stringPatt.resolveValue(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));

            int resId = 0;

            if (CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94).equalsIgnoreCase(animationStyle)) {

                Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));


                String spinnerPrefix = stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));
                Logger.debug(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + spinnerPrefix);

                if (spinnerPrefix != null && !"".equals(spinnerPrefix)) {

                    String[] parts = spinnerPrefix.split(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));

                    // Only the first configured name is used for this lookup. getIdentifier
                    // returns 0 when no resource matches, which leads to the no-spinner branch
                    // below.
                    if (parts.length > 0) {

                        resId = res.getIdentifier(parts[0], CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}), currentActivity.getPackageName());
                    }
                }

            } else {
                Logger.debug(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));
                resId = ImageHelper.getIconResId();
            }

            Logger.info(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + resId + CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + needsRefresh);

            // needsRefresh was set at the top of this call, so in practice this branch depends on
            // whether a resource was found.
            if (resId != 0 && needsRefresh) {


                needsRefresh = false;
                Logger.info(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}) + resId);


                Animation spinAnim;
                if (CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94).equalsIgnoreCase(animationStyle)) {
                    // In frame mode the rotation goes from 0 to 0 degrees, so the view does not
                    // turn, but the animation still carries the listener and timing.
                    spinAnim = new RotateAnimation(0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);


                } else {
                    spinAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                }

                Drawable drawable = ContextCompat.getDrawable(currentActivity, resId);

                if (drawable != null) {

                    spinnerView.setImageDrawable(drawable);

                }


                backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, vallaNor.game.R.color.hubs_overlay_default));

                spinAnim.setInterpolator(new LinearInterpolator());
                // One full turn every 1000 ms, repeated without end until the animation is
                // cancelled.
                spinAnim.setDuration(1000);
                spinAnim.setRepeatCount(RotateAnimation.INFINITE);

                spinAnim.setAnimationListener(new StartAnimationListener());


                spinnerView.setAdjustViewBounds(true);

                spinnerView.setAnimation(spinAnim);

                if (!CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94).equalsIgnoreCase(animationStyle)) {

                    // Only rotation mode adds the background. It is added before the spinner, so
                    // it is drawn underneath.
                    container.addView(backgroundView);
                    spinnerView.setScaleType(ScaleType.CENTER);

                } else {

                    spinnerView.setScaleType(ScaleType.FIT_XY);

                    // frame-by-frame animation built from the configured drawable names
                    AnimationDrawable frAnimation = new AnimationDrawable();

                    String frameDelayValue = stringPatt.resolveValue(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));

                    // Per-frame duration in ms; it stays 0 when the configured value is empty or
                    // not a number.
                    int spinnerDelay = 0;


                    try {
                        if (frameDelayValue != null && !"".equals(frameDelayValue)) {
                            spinnerDelay = Integer.parseInt(frameDelayValue);
                        }
                    } catch (Exception e1) {

                        Logger.error(logTag, e1.getMessage());

                    }


                    List<Integer> spinnerResIds = new ArrayList<>();


                    String spinnerFrames = stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));


                    if (spinnerFrames != null && !"".equals(spinnerFrames)) {


                        // Each configured name becomes a frame resource id; a name with no
                        // matching resource gives id 0.
                        String[] spinnerParts = spinnerFrames.split(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));

                        for (String frame : spinnerParts) {

                            spinnerResIds.add(res.getIdentifier(frame, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}), currentActivity.getPackageName()));

                        }

                    }

                    for (int i = 0; i < spinnerResIds.size(); i++) {

                        Drawable frame = currentActivity.getResources().getDrawable(spinnerResIds.get(i), null);
                        // Bounds come from the spinner's current size, which is 0x0 here because
                        // the new view has not been laid out yet.
                        frame.setBounds(0, 0, spinnerView.getWidth(), spinnerView.getHeight());
                        frAnimation.addFrame(frame, spinnerDelay);

                    }

                    Logger.debug(logTag, CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}) + spinnerResIds.size());

                    spinnerView.setImageDrawable(frAnimation);

                    // The frame animation is started from a global-layout listener, after the view
                    // is attached and measured, rather than immediately.
                    spinnerView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStartOnLayout(frAnimation));


                }


                // Both modes end by adding the spinner on top of whatever container already holds.
                container.addView(spinnerView);

            } else {

                Logger.info(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));
                // Without a resource no spinner is shown, and the listener is told to clear.
                spinnerView = null;
                stateListener.clear();
            }

        } catch (Exception e) {
            Logger.error(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}), e.getMessage());
        }

    }

    public static OverlayCallback getCallback() {
        return callback;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Entry point that stores the listener and container, arms readyToShow, then picks the
     * overlay. A frame-style animation setting overrides everything and goes to showSpinner.
     * Message and image modes apply only while allowed, and anything else falls back to the
     * spinner. The message and image branches create fresh views here because showMessage and
     * showSecondaryImage expect them to exist.
     */
    public static void showOverlay(FrameLayout container, OverlayStateListener _listener) {

        if (currentActivity == null) {
            return;
        }


        stateListener = _listener;

        readyToShow = true;

        flexExit.container = container;

        Logger.debug(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{})) + CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}) + stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94)));

        String animation = stringPatt.resolveValue(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));

        if (CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94).equalsIgnoreCase(animation)) {

            showSpinner(container);

        } else if (isAllowed() && CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94)))) {


            messageView = new TextView(currentActivity);
            backgroundView = new ImageView(currentActivity);

            textContainer = new LinearLayout(currentActivity);

            currentView = messageView;


            showMessage(container);


        } else if (isAllowed() && CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{})))) {


            secondaryImage = new ImageView(currentActivity);

            backgroundView = new ImageView(currentActivity);

            showSecondaryImage(container);

            // Unlike the message branch, currentView is set after the image is built. If
            // showSecondaryImage drops the view, currentView becomes null.
            currentView = secondaryImage;


        } else {


            showSpinner(container);

        }
    }

    /**
     * Returns the configured delay when one is set and parses as an integer; otherwise it returns
     * the argument unchanged. Example: a config of "800" gives 800 whatever is passed. An empty
     * config with 1500 gives 1500. "abc" logs the NumberFormatException and gives 1500.
     */
    public static int resolveDelay(int delay) {
        String requestedDelay = stringPatt.resolveValue(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));


        try {

            if (!TextUtils.isEmpty(requestedDelay)) {

                delay = Integer.valueOf(requestedDelay);

            }

        } catch (Exception e) {

            Logger.error(logTag, e.getMessage());
        }

        Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}) + delay);


        return delay;
    }

    /**
     * Builds an intent whose action, MIME type and extra keys come from CryptoStrings constants,
     * adds the image array, subject and title as extras, and launches it through a chooser. Unlike
     * openUri, an exception from startActivity is not caught here.
     */
    public static void shareContent(String[] images, String _subject, String _title) {
        Activity activity = getActivity();

        if (activity == null) {
            return;
        }


        Intent shareIntent = new Intent(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));

        shareIntent.setType(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));

        shareIntent.putExtra(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}), images);


        shareIntent.putExtra(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}), _subject);

        shareIntent.putExtra(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94), _title);

        Intent shareIntentActual = Intent.createChooser(shareIntent, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));

        activity.startActivity(shareIntentActual);
    }

    @SuppressLint("NamingConventionWarning")
    public static void setModemReady(boolean listen) {

        // pendingState changes before the activity check, so it is updated even when there is no
        // activity and the task is skipped.
        pendingState = listen ? 0 : -1;


        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new VibratePatternTask(activity, listen));
    }

    /**
     * Returns true once the copy task is queued on the UI thread, not when the copy completes;
     * returns false only when there is no activity.
     */
    public static boolean copyToClipboard(String text) {
        Activity activity = getActivity();

        boolean status = false;

        if (activity == null) {
            return status;
        }

        activity.runOnUiThread(new ClipboardCopyTask(activity, text));

        status = true;


        return status;
    }

    public static void setRootLayout(RelativeLayout _rootLayout) {
        rootLayout = _rootLayout;
    }

    @SuppressLint("NamingConventionWarning")
    public static void reset() {

        // The pending list and reset fields are cleared even when no activity exists; only the
        // queued task in clearViews depends on one.
        pendingList = null;
        lastReset = 0;
        delayed = false;


        clearViews();
    }

    /**
     * Like copyToClipboard, true only means the read task was queued.
     */
    public static boolean readClipboard() {
        Activity activity = getActivity();

        boolean status = false;

        if (activity == null) {
            return status;
        }

        activity.runOnUiThread(new ClipboardReadTask(activity));


        status = true;


        return status;
    }

    /**
     * true only means the save task was queued; the parameters string is passed to ImageSaveTask
     * as given.
     */
    public static boolean saveImage(String parameters) {
        Activity activity = getActivity();

        boolean status = false;

        if (activity == null) {
            return status;
        }

        activity.runOnUiThread(new ImageSaveTask(activity, parameters));


        status = true;


        return status;
    }

    public static void setAllowed(boolean _allowed) {
        allowed = _allowed;
    }

    @SuppressLint("NamingConventionWarning")
    public static void clearViews() {

        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new VibratorCancelTask(activity));
    }


    /**
     * Shorthand for the two-argument overload with 0 as the number.
     */
    public static void postEvent(String event) {
        postEvent(event, 0);


    }

    public static void setRunnableDispatcher(ThreadPoster dispatcher) {
        runnableDispatcher = dispatcher;
    }


    public static void setDurations(int _showDuration, int _waitDuration) {

        showDuration = _showDuration;

        waitDuration = _waitDuration;
    }


    /**
     * Scans every package the package manager returns and compares names exactly. A null list or
     * no match gives false.
     */
    public static boolean isPackageInstalled(Context context, String packagename) {

        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);


        if (packages != null) {

            for (int i = 0; i < packages.size(); i++) {

                if (packages.get(i).packageName.equals(packagename)) {
                    return true;

                }
            }

        }

        return false;
    }

    /**
     * Same rule as resolveDelay, with a different configuration key: a set, numeric value replaces
     * the argument; otherwise the argument is returned.
     */
    public static int resolveDuration(int duration) {
        String requestedDuration = stringPatt.resolveValue(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));


        try {

            if (!TextUtils.isEmpty(requestedDuration)) {

                duration = Integer.valueOf(requestedDuration);

            }

        } catch (Exception e) {

            Logger.error(logTag, e.getMessage());

        }

        Logger.debug(logTag, CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}) + duration);


        return duration;
    }

    public static boolean isAllowed() {
        return allowed;
    }

    public static void setHidden(boolean _hidden) {
        hidden = _hidden;
    }

    /**
     * Logs when no activity is stored but still returns null, so callers must check the result.
     */
    public static Activity getActivity() {

        if (currentActivity == null) {
            Logger.error(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));
        }

        return currentActivity;
    }

    /** Runs the task on the UI thread of the current activity. */
    public static void runOnUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void recordTimestamp(int tsA, int tsB) {

        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        // Both values go to ArrowPositionTask on the UI thread; nothing happens without an
        // activity.
        activity.runOnUiThread(new ArrowPositionTask(tsA, tsB));

    }

    public static void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        ImageUtils.onActivityResult(requestCode, resultCode, resultIntent);
    }

    /**
     * Builds the text overlay once per showOverlay. readyToShow is consumed at the start, so a
     * second call without re-arming discards the views and clears the listener. It expects
     * showOverlay to have created messageView, backgroundView and textContainer.
     */
    @SuppressLint("StringFormatInvalid")
    public static void showMessage(FrameLayout container) {

        if (currentActivity == null) {
            return;
        }


        try {

            Logger.info(logTag, CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));


            if (readyToShow) {

                readyToShow = false;

                Logger.info(logTag, CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));


                Animation fade = new AlphaAnimation(1.0f, 0.5f);


                // The fade length defaults to showDuration (3000 ms unless setDurations changed
                // it), and a configured duration replaces it.
                fade.setDuration(resolveDuration(showDuration));

                fade.setFillAfter(true);

                fade.setAnimationListener(new LayoutAnimationListener(container));

                //---------------------------------create background


                String bg = stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));


                // A non-empty value goes through Color.parseColor. An unparseable value throws
                // there, the outer catch logs it, and no views are added.
                if (!bg.isEmpty()) {

                    Integer colorInt = Color.parseColor(bg);

                    backgroundView.setBackgroundColor(colorInt);

                } else {

                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, vallaNor.game.R.color.hubs_overlay_default));
                }


                //---------------------------------create dynamic text


                String title = stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94), currentActivity);

                String message = stringPatt.resolveValue(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}), currentActivity);


                String rewardAmount = stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}), currentActivity);


                if (!TextUtils.isEmpty(rewardAmount)) {


                    // The prefix is added only when an amount exists, so an empty amount stays
                    // empty in the formatted text.
                    rewardAmount = CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}) + rewardAmount;
                }


                String requestedImage = stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));


                // An icon view is created and loaded only for a non-blank image name; its height
                // is set below according to orientation.
                if (!StringHelper.isBlank(requestedImage)) {

                    iconView = new ImageView(currentActivity);

                    iconView.setScaleType(ScaleType.CENTER_INSIDE);

                    ImageHelper.loadImage(requestedImage, iconView);



                }

                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                messageView.setTextColor(0xffffffff);

                messageView.setGravity(Gravity.CENTER);

                messageView.setAnimation(fade);


                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

                textContainer.setGravity(Gravity.CENTER);

                textContainer.setOrientation(LinearLayout.VERTICAL);


                // Landscape and portrait each resolve their own format template, filled with
                // title, message and amount in that order. The icon is 60 dp tall in landscape and
                // 80 dp in portrait, and its width wraps its content.
                if (currentActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {


                    String landscape = String.format(stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94)), title, message, rewardAmount);


                    messageView.setText(landscape);

                    if (iconView != null) {

                        iconParams.height = DimenUtil.dpToPx(currentActivity, 60);
                    }

                } else {

                    String portrait = String.format(stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94)), title, message, rewardAmount);


                    messageView.setText(portrait);

                    if (iconView != null) {

                        iconParams.height = DimenUtil.dpToPx(currentActivity, 80);
                    }


                }


                if (iconView != null) {


                    textContainer.addView(iconView, iconParams);

                }


                textContainer.addView(messageView);

                // The background goes in first and the text column second, so the text is drawn on
                // top. The column fills the container, and its gravity centres the icon and text.
                container.addView(backgroundView);

                container.addView(textContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));



            } else {

                // Not armed: the message views are dropped and the listener cleared instead of
                // showing anything.
                Logger.info(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));

                messageView = null;

                backgroundView = null;

                stateListener.clear();


            }

        } catch (Exception e) {

            Logger.error(logTag, e.getMessage());

        }
    }


    /**
     * Returns a directory's entry names joined by a CryptoStrings separator, with no separator
     * after the last name. Paths containing an asset marker are listed through AssetManager after
     * the marker is stripped; other paths are listed from the file system. A missing folder or any
     * exception gives an empty string. Example: entries a, b and c give a, separator, b,
     * separator, c.
     */
    @SuppressLint("NamingConventionWarning")
    public static String listFiles(String path) {

        String files = "";

        if (TextUtils.isEmpty(path)) {
            return files;
        }


        try {

            //path ends with
            path = path.trim();
            // A single trailing character matching a constant is removed. A whitespace-only path
            // is empty after trim, so substring throws, and the catch turns that into an empty
            // result.
            String endSuffix = path.substring(path.length() - 1, path.length());



            if (CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94).equals(endSuffix)) {

                path = path.substring(0, path.length() - 1);
            }


            if (path.contains(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94))) {//path is an internal assets path


                Resources res = getActivity().getResources();

                AssetManager assetManager = res.getAssets();


                // replaceAll treats the constant as a regular expression, not a literal string.
                path = path.replaceAll(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}), "");


                String[] filesList;

                // When only the root marker remains, the asset root is listed with an empty path.
                if (CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94).equals(path)) {


                    filesList = assetManager.list("");


                    for (int i = 0; i < filesList.length; i++) {


                        files = files + filesList[i];

                        if (i != filesList.length - 1) {

                            files = files + CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{});


                        }
                    }

                } else {

                    filesList = assetManager.list(path);



                    for (int i = 0; i < filesList.length; i++) {


                        files = files + filesList[i];

                        if (i != filesList.length - 1) {

                            files = files + CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{});


                        }
                    }

                }


            } else {

                //path is a real storage path

                File folder = new File(path);



                if (folder.exists()) {

                    // list() returns null when the path exists but is not a directory; the
                    // resulting exception is logged and the empty string is returned.
                    String[] fileList = folder.list();



                    for (int i = 0; i < fileList.length; i++) {


                        files = files + fileList[i];

                        if (i != fileList.length - 1) {

                            files = files + CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{});


                        }
                    }

                }

            }

        } catch (Exception e) {

            Logger.error(logTag, e.getMessage());
        }


        return files;
    }


    public static String getFilesDirPath() {
        return filesDirPath;
    }

    /**
     * Works out how long to wait until the next interval boundary counted from lastStart, records
     * the new listen state, and passes both to a DelayedActivityTask on the UI thread.
     */
    @SuppressLint("NamingConventionWarning")
    public static void updateProgress(boolean listen) {


        long now = System.currentTimeMillis();


        long delay = now - lastStart;


        // time left until the next interval boundary
        long nextTime = intervalMs > 0 ? lastStart + (delay / intervalMs + 1) * intervalMs - System.currentTimeMillis() : 0;


        // Example for the value above: with lastStart 2500 ms ago and intervalMs 1000, the wait is
        // (2 + 1) * 1000 - 2500 = 500 ms; an intervalMs of 0 gives no wait. When the previous
        // state was not listening and more than one interval has passed, the wait is dropped so
        // the task runs at once.
        if (pendingState == -1 && (delay > intervalMs)) {
            nextTime = 0;

        }


        // The new state is stored only after the old value was read above, and before the activity
        // check, so it changes even without an activity.
        pendingState = listen ? 0 : -1;


        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new DelayedActivityTask(activity, listen, nextTime));

    }


    /**
     * Registers the sensor and forwards the resume. It then restarts the current overlay animation
     * only when both configuration values equal the same constant; onActivityPaused applies the
     * matching cancel.
     */
    public static void onActivityResumed(Activity activity) {
        scrollOnline.registerSensor(activity);
        ActivityCallbacks.onActivityResumed(activity);
        if (CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}))) && CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94)))) {
            if (currentView != null && currentView.getAnimation() != null) {
                currentView.getAnimation().start();
            }
        }
    }

    /**
     * Hashes each signing certificate with the digest named by a CryptoStrings constant and
     * Base64-encodes the result. With several signatures, only the last hash is returned. Returns
     * null when the package is not found, the algorithm is missing, there are no signatures, or
     * anything else fails. Base64.DEFAULT output ends with a newline, which matters when comparing
     * results.
     */
    public static String getAppSignature(Activity activity) {

        String hashString = null;

        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Logger.error(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94), activity.getApplicationContext().getPackageName());

            Signature[] signatures = packageInfo.signatures;

            MessageDigest md;

            for (Signature sig : signatures) {

                // A fresh MessageDigest for each signature means each hash covers only that
                // signature's bytes.
                md = MessageDigest.getInstance(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));
                md.update(sig.toByteArray());
                hashString = new String(Base64.encode(md.digest(), Base64.DEFAULT));


                Logger.debug(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}), hashString);

            }

        } catch (PackageManager.NameNotFoundException e) {

            Logger.debug(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}), e.toString());

        } catch (NoSuchAlgorithmException e) {

            Logger.error(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94), e.toString());

        } catch (Exception e) {

            Logger.error(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}), e.toString());

        }

        return hashString;

    }

    /**
     * Builds the single-image overlay. It needs a resource from ImageHelper.getIconResIdFor and
     * readyToShow still armed. It then fades the centred image from 1.0 to 0.3 alpha over the
     * resolved show duration and adds the background, then the image, to container. Otherwise it
     * drops both views and clears the listener. It expects showOverlay to have created
     * secondaryImage and backgroundView.
     */
    public static void showSecondaryImage(FrameLayout container) {

        if (currentActivity == null) {
            return;
        }


        try {


            Logger.info(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));


            Resources res = currentActivity.getResources();
            String packageName = currentActivity.getPackageName();

            int resId = ImageHelper.getIconResIdFor(currentActivity);


            if (resId != 0 && readyToShow) {




                readyToShow = false;

                Logger.info(logTag, CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}) + resId);

                Animation animation = new AlphaAnimation(1.0f, 0.3f);

                animation.setDuration(resolveDuration(showDuration));

                animation.setFillAfter(true);

                animation.setAnimationListener(new LayoutAnimationListener(container));

                //---------------------------------create background


                String bg = stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));


                // Same background rule as showMessage: the configured colour if non-empty,
                // otherwise the default overlay colour; an unparseable colour aborts the whole
                // method through the catch.
                if (!bg.isEmpty()) {

                    Integer colorInt = Color.parseColor(bg);

                    backgroundView.setBackgroundColor(colorInt);

                } else {

                    backgroundView.setBackgroundColor(ContextCompat.getColor(currentActivity, vallaNor.game.R.color.hubs_overlay_default));
                }


                //---------------------------------create  image


                Drawable drawable = ContextCompat.getDrawable(currentActivity, resId);



                if (drawable != null) {

                    secondaryImage.setImageDrawable(drawable);

                }


                secondaryImage.setAdjustViewBounds(true);

                secondaryImage.setScaleType(ScaleType.CENTER);

                secondaryImage.setAnimation(animation);


                container.addView(backgroundView);

                container.addView(secondaryImage);

            } else {

                Logger.info(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));

                secondaryImage = null;

                backgroundView = null;

                stateListener.clear();


            }

        } catch (Exception e) {

            Logger.error(logTag, e.getMessage());
            Logger.error(CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}), e.getMessage());
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void vibrate(int mode) {

        Activity activity = getActivity();

        if (activity == null) {
            return;
        }


        long code;

        // Mode 0 passes 15 to VibrateTask, and any other mode, negatives included, passes 200.
        if (mode == 0) {

            code = fastDelay;

        } else {

            code = longDelay;
        }

        activity.runOnUiThread(new VibrateTask(activity, code));
    }

    /**
     * Queues a StringTask for every request whatever the outcome, then reports whether the request
     * equals any of the compared constants. With no activity it queues nothing and returns false.
     */
    public static boolean isSpecialValue(String request) {


        Activity context = getActivity();

        boolean isSpecial = false;


        if (context == null) {
            return isSpecial;
        }


        context.runOnUiThread(new StringTask(request));


        isSpecial = CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(request) || CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}).equals(request) || CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94).equals(request) || CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(request) || CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94).equals(request) || CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}).equals(request);


        return isSpecial;
    }


    /**
     * Must run before the overlay and helper methods, because it stores the activity they all
     * read. The steps run in this order: the activity and pathSuffix are set, logging is
     * initialised, lifecycle and sensor components are notified, stringPatt is activated before
     * the network and process monitors start, and storage paths are prepared before
     * LaunchRecordStore initialises.
     */
    public static void onCreate(Activity activity, Bundle bundle) {

        Logger.info(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));

        flexExit.currentActivity = activity;

        pathSuffix = File.separator + stringPatt.getCleanPackageName();


        Logger.info(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + flexExit.currentActivity);
        Logger.init(activity, stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{})));


        ActivityCallbacks.onActivityCreated(activity, bundle);

        scrollOnline.onCreate(activity, bundle);

        String appSignature = getAppSignature(activity);

        stringPatt.setActive(true);

        NetworkMonitor.onCreate(activity, bundle);

        ProcessMonitor.onCreate(activity, bundle);
        initPaths(activity);
        LaunchRecordStore.initialize(activity, bundle);


    }


    /**
     * Posts a DelayedStartTask on the main looper after resolveDelay(elapsedDelay) ms. It reads
     * currentActivity without a check, so callers must make sure one exists, as start does.
     */
    private static void scheduleDelayed() {
        Handler delayHandler = new Handler(currentActivity.getMainLooper());
        delayHandler.postDelayed(new DelayedStartTask(), resolveDelay(elapsedDelay));
    }

    public static void release() {

    }

    public static void onActivityPaused(Activity activity) {
        scrollOnline.unregisterSensor(activity);
        ActivityCallbacks.onActivityPaused(activity);

        if (CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}))) && CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}).equals(stringPatt.resolveValue(CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94)))) {
            if (currentView != null && currentView.getAnimation() != null) {
                currentView.getAnimation().cancel();

            }
        }

    }

    /**
     * Every postEvent overload goes through here. Nothing runs, and nothing is reported, when no
     * dispatcher was set with setRunnableDispatcher.
     */
    public static void post(Runnable runnable) {

        if (runnableDispatcher != null) {
            runnableDispatcher.post(runnable);
        }
    }

    /**
     * Stops the process monitor and deactivates stringPatt, reversing those two activation steps
     * in onCreate.
     */
    public static void stopMonitor(Activity activity) {
        ProcessMonitor.stop();

        stringPatt.setActive(false);

    }

    /**
     * Records the delay and shown flag. It then schedules the delayed start when a spinner was
     * already shown or delayEnabled is set; otherwise it stamps lastShowTime for restartFade.
     * Example: start(true, 500) before any spinner, with delayEnabled false, stamps the current
     * time. A restartFade 200 ms later, with no configured delay, then fades over 300 ms.
     */
    public static void start(boolean show, int delay) {

        if (currentActivity == null) {
            Logger.debug(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94));
            return;
        }


        flexExit.elapsedDelay = delay;

        flexExit.shown = show;


        Logger.debug(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + loadStarted);


        if (loadStarted) {

            scheduleDelayed();

        } else if (delayEnabled) {

            scheduleDelayed();


        } else {

            lastShowTime = System.currentTimeMillis();

            Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}) + delayEnabled);
        }


    }

    /**
     * True when the view is shown and its global visible rectangle overlaps the screen rectangle
     * from DimenUtil. The context must be an Activity, or the cast throws. intersect also
     * overwrites actualPosition with the overlap.
     */
    public static boolean isVisibleOnScreen(Context context, View view) {

        if (view == null) {
            Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));
            return false;
        }

        if (!view.isShown()) {
            Logger.debug(logTag, CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));
            return false;
        }


        Rect actualPosition = new Rect();

        view.getGlobalVisibleRect(actualPosition);


        Activity activity = (Activity) context;


        Rect screen = new Rect(0, 0, DimenUtil.getScreenWidth(activity), DimenUtil.getScreenHeight(activity));

        return actualPosition.intersect(screen);
    }


    public static void launchComponent(String pkgname, String componentname) {
        Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        // Package and component names go to LaunchComponentTask on the UI thread; nothing is
        // queued without an activity.
        activity.runOnUiThread(new LaunchComponentTask(pkgname, componentname));
    }

    /**
     * filesDirPath starts as the internal files directory and is replaced by a per-package folder
     * only when that folder exists or can be created. Up to Android 10, the base is the external
     * storage root when Logger reports it writable, otherwise the internal files dir; on later
     * versions it is the app-specific external files dir. Each base gets a separator constant and
     * the package name appended.
     */
    public static void initPaths(Activity actx) {
        filesDirPath = actx.getFilesDir().getAbsolutePath();


        Logger.debug(logTag, CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + filesDirPath);

        Logger.debug(logTag, CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}) + filesDirPath);

        ApplicationInfo applicationInfo = actx.getApplicationInfo();

        String fullPath;

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {

            if (Logger.isExternalWritable()) {

                Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}));
                String extStoPath = Environment.getExternalStorageDirectory().getPath();
                fullPath = extStoPath + CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + applicationInfo.packageName;
                Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}) + fullPath);

            } else {

                Logger.debug(logTag, CryptoStrings.decodeA(new byte[]{}, (byte) -94, new byte[]{}));
                String path = actx.getFilesDir().getPath();
                fullPath = path + CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + applicationInfo.packageName;
                Logger.debug(logTag, CryptoStrings.decodeB((byte) -94, new byte[]{}, new byte[]{}) + fullPath);
            }

        } else {
            fullPath = actx.getExternalFilesDir(null).getAbsolutePath() + CryptoStrings.decodeC(new byte[]{}, new byte[]{}, (byte) -94) + applicationInfo.packageName;
        }


        File metaFolder = new File(fullPath);

        // When the folder neither exists nor can be created, filesDirPath keeps the internal path
        // and ImageUtils is not given a directory.
        if (metaFolder.exists() || metaFolder.mkdirs()) {

            filesDirPath = fullPath;

            ImageUtils.setStorageDir(actx, fullPath);

        }
    }

    public static void setActivity(Activity activity) {
        currentActivity = activity;
    }


    public static void setDelay(boolean _delay) {
        delay = _delay;
    }

    /**
     * Each overload wraps its arguments in a task and sends it through post, so the event is
     * dropped when no dispatcher is set.
     */
    public static void postEvent(String protocol, int port) {
        post(new AudioCacheTask(protocol, port));
    }

    public static void postEvent(String protocol, String address) {
        post(new StringPairTask(protocol, address));
    }

    public static void postEvent(String req1, String req2, int req3) {

        post(new ParallelModemTask(req1, req2, req3));
    }


    /**
     * These methods are implemented in a native library; calling one before that library is loaded
     * throws UnsatisfiedLinkError.
     */
    static native void audiCac(String game_id, int timeout);

    public native static String deviceRank(String address);

    public native static byte[] funCo(String uploadMethod);

    @SuppressLint("NamingConventionWarning")
    static native void moOnlOve(String message);

    static native void parallelModemStandard(String parameters, String callClass, int token);

    public native static void proEquivalent(String method, String name, boolean collection, String value);

    static native void robustHo(String callMethod, String callUri);
}
