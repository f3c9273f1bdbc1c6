package vallaNor.flagInterface.overCompileCo.adloader;

import sdk.ads.manager.policy.AdPolicy;
import vallaNor.flagInterface.overCompileCo.prSubroutineImplement;
import vallaNor.flagInterface.overCompileCo.ThrottleTimer;
import vallaNor.flagInterface.overCompileCo.RunState;
import crypto.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.loader.AdLoader;
import app.ads.loader.RankedItem;
import app.ads.loader.TriggerListener;

import vallaNor.flagInterface.core.support.DimenUtil;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.BaseItemMapper;
import vallaNor.flagInterface.overCompileCo.CandidateSelector;
import vallaNor.flagInterface.overCompileCo.DoubleBounds;
import vallaNor.flagInterface.overCompileCo.Candidate;
import vallaNor.flagInterface.overCompileCo.LoaderConsumerBase;
import vallaNor.flagInterface.overCompileCo.RunState;
import vallaNor.flagInterface.overCompileCo.debuggerExi;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.moFont.popAs.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * Implements TriggerListener so that onTrigger can replay a request that requestShow saved while
 * AdPolicy mode 2 was active.
 */
public class AdManager implements TriggerListener {

    /**
     * Log tag for most messages in this class; startLoading and its pending action pass their own
     * tags instead.
     */
    private static final String
            TAG = StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{});

    /**
     * Side length in dp that placeForCode uses for both the width and the height of each
     * positioned unit.
     */
    private static final int messageView = 10;
    /**
     * Horizontal inset in dp that placeForCode applies from the left edge, or subtracts from the
     * screen width for the right-hand codes. The showAll parameter with the same name shadows this
     * field inside that method.
     */
    private static final int container = 40;
    public static final int DEFAULT_LIMIT = 5;
    /**
     * Set once by start, which returns early on any later call; resume does nothing until this is
     * true.
     */
    private boolean started = false;
    private boolean paused = false;
    /**
     * Guards addContentView in start so this object adds the shared middle layout to an activity
     * at most once.
     */
    private boolean layoutAdded = false;
    /**
     * Per-view-id flag: requestShow stores true for its viewId before any gate, the pending-rank
     * branch of requestShow reads it, and showAll clears the whole map when called with middle ==
     * -1.
     */
    private Map<Integer, Boolean> loadResults = new HashMap<>();
    /**
     * View ids that startLoading places, requests and later shows; it uses only the first `length`
     * entries, a count that comes from config and is clamped to this array's length.
     */
    public static final int[] retryDelays = {};
    private Activity topActivity;
    /**
     * These fields hold the last request that requestShow saw in mode 2 with code 2 (activity,
     * view id, code, source string, testView and listener flags), so onTrigger can pass them back
     * unchanged. Before such a request arrives they keep their defaults: a null activity and zero
     * ids.
     */
    public Activity currentActivity;
    public int rootLayout;
    public int allowed;
    public String pendingSource;
    public boolean secondaryImage, backgroundView;

    /**
     * Maps the four positioned view codes to screen corners and places every plugin's view there
     * through placeOnLayout with y 0 and b 1. Codes -1002 and -1003 use top margins, while -1004
     * and -1005 align to the bottom; -1002 and -1004 sit container dp from the left, -1003 and
     * -1005 at screen width minus container dp. Example at density 3 on a 1080 px wide screen: 40
     * dp is 120 px, so x is 960 and the 30 px square spans 960 to 990. The right-hand codes cast
     * context to Activity. Any other code is only logged.
     */
    private void placeForCode(Context context, int viewId) {
        switch (viewId) {
            case -1002:
                placeOnLayout(
                        AdLoader.getMiddleLayout(),
                        DimenUtil.dpToPx(context, container),
                        0,
                        true,
                        -1002,
                        1,
                        DimenUtil.dpToPx(context, messageView),
                        DimenUtil.dpToPx(context, messageView)
                );
                break;
            case -1003:
                placeOnLayout(
                        AdLoader.getMiddleLayout(),
                        DimenUtil.getScreenWidth((Activity) context) - DimenUtil.dpToPx(context, container),
                        0,
                        true,
                        -1003,
                        1,
                        DimenUtil.dpToPx(context, messageView),
                        DimenUtil.dpToPx(context, messageView)
                );
                break;
            case -1004:
                placeOnLayout(
                        AdLoader.getMiddleLayout(),
                        DimenUtil.dpToPx(context, container),
                        0,
                        false,
                        -1004,
                        1,
                        DimenUtil.dpToPx(context, messageView),
                        DimenUtil.dpToPx(context, messageView)
                );
                break;
            case -1005:
                placeOnLayout(
                        AdLoader.getMiddleLayout(),
                        DimenUtil.getScreenWidth((Activity) context) - DimenUtil.dpToPx(context, container),
                        0,
                        false,
                        -1005,
                        1,
                        DimenUtil.dpToPx(context, messageView),
                        DimenUtil.dpToPx(context, messageView)
                );
                break;
            default:
                Logger.logError(TAG, StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15) + viewId);
                break;
        }
    }

    /**
     * Builds a separate LayoutParams object for each loaded plugin, so no two plugins share one,
     * and hands it to plugin.placeView with the same code and b. Nothing happens when middle is
     * null, for example before start has created the layout. With shouldMargin the view gets left
     * margin x and top margin y. Otherwise it is aligned to the parent's bottom with left margin x
     * and bottom margin y.
     */
    public void placeOnLayout(
            RelativeLayout middle,
            int x, int y, boolean shouldMargin, int code, int b, int width, int height
    ) {
        if (middle != null) {
            for (AdLoader plugin : prSubroutineImplement.loadedPlugins.values()) {
                Logger.logError(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + plugin.getAdKey());

                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, but the two lines below replace both
                // dimensions with the explicit width and height.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2,
                        -2
                );
                lp.width = width;
                lp.height = height;

                if (shouldMargin) {
                    lp.setMargins(x, y, 0, 0);
                } else {
                    // Bottom alignment turns y into a distance from the bottom edge instead of
                    // from the top.
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.setMargins(x, 0, 0, y);
                }

                plugin.placeView(
                        middle,
                        lp,
                        code,
                        b);
            }
        }
    }

    /**
     * Runs checkPermissions on every loaded plugin, but only after start has run and while paused
     * is false; before start this is a no-op.
     */
    public void resume(Activity activity) {
        if (!paused && started) {
            for (AdLoader plugin : prSubroutineImplement.loadedPlugins.values()) {
                plugin.checkPermissions(activity);
            }
        }
    }

    /**
     * Must run before ads are placed: it creates and attaches the shared middle layout and
     * installs the listeners that onTrigger and reload handling depend on.
     */
    public void start(Activity activity) {
        Logger.logInfo(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}));
        // Makes start idempotent, so prerequisites are checked and listeners registered only on
        // the first call.
        if (started) return;
        started = true;
        for (AdLoader plugin : prSubroutineImplement.loadedPlugins.values()) {
            // A plugin is eligible when its own logging flag is on or the global run state is
            // RUNNING; canShow applies this same test in its last loop.
            if ((plugin.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.RUNNING)) {
                Logger.logInfo(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}));
                plugin.checkPrerequisites(activity);
            }
        }
        // The layout is static in AdLoader, so another instance that has already created it is
        // reused, and no new view is attached.
        if (AdLoader.getMiddleLayout() == null) {
            AdLoader.setMiddleLayout(new RelativeLayout(activity));
            if (!layoutAdded) {
                layoutAdded = true;
                activity.addContentView(
                        AdLoader.getMiddleLayout(), new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)
                );
            }
        }
        // register trigger as a listener
        AdLoader.setStatusListener(this);
        // The reload callback keeps this manager and the activity passed to start, not a later top
        // activity.
        AdLoader.setAdStateListener(new ReloadCallback(this, activity));
    }

    public static final String readyToShow = StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15);

    /**
     * Returns true in three stages: a policy flag that covers the requested code, then any plugin
     * reporting isReady10 for codes 0, 8 or 10, then any eligible plugin whose isAllowed accepts
     * loadingView and the code. Example: code 7 with isTypeTwoOn returns true at once. With that
     * flag off it depends on the plugins. loadingView is used only by isAllowed. Code 9 and codes
     * not in any group are decided by the plugin loops alone, so with no loaded plugins they
     * return false.
     */
    public boolean canShow(int loadingView, int allowed) {
        Logger.logInfo(TAG,
                StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15) + loadingView
                        + StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}) +
                        allowed);
        if (
                AdPolicy.isForceAll() ||
                        (
                                AdPolicy.isGlobalOn() &&
                                        (allowed == 0 ||
                                                allowed == 8 ||
                                                allowed == 10)
                        ) ||
                        (
                                AdPolicy.isTypeOneOn() &&
                                        allowed == 1
                        ) ||
                        (
                                AdPolicy.isTypeTwoOn() &&
                                        (allowed == 2 ||
                                                allowed == 7)
                        ) ||
                        (
                                AdPolicy.isTypeThreeOn() && allowed == 3
                        )
        ) return true;
        // isReady10 counts only for the 0/8/10 group; for other codes this loop never returns.
        for (AdLoader plugin : prSubroutineImplement.loadedPlugins.values()) {
            if(plugin.isReady10() && (allowed == 0 || allowed == 8 || allowed == 10)) {
                return true;
            }
        }
        // Besides isAllowed, the plugin must pass the same logging-or-RUNNING test that start
        // uses.
        for (AdLoader plugin : prSubroutineImplement.loadedPlugins.values()) {
            if (plugin.isAllowed(loadingView, allowed) && (plugin.isLoggingEnabled() || prSubroutineImplement.resolveStatus() == RunState.RUNNING)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calls showBanner(activity, middle, container) on every loaded plugin. Passing middle == -1
     * first clears loadResults, so every view id loses its requested flag. Any exception is
     * logged, and since the try encloses the whole loop, plugins after the one that threw are not
     * shown.
     */
    public void showAll(final Activity activity, final int middle, final int container) {
        try {
            Logger.logError(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15));
            if(middle == -1) {
                loadResults.clear();
            }
            for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
                Logger.logError(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}) + loader.getAdKey());
                loader.showBanner(activity, middle, container);
            }
        } catch (Exception e) {
            Logger.logError(TAG,
                    StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}) + e.getMessage());
        }
    }

    /**
     * Same as requestAd with listener false.
     */
    public void request(Activity activity, int viewId, int allowed, String allowedAd, boolean testView) {
        requestAd(activity, viewId, allowed, allowedAd, testView, false);
    }

    /**
     * Gate-and-dispatch for one ad request; the gates run in a fixed order and any of them can end
     * the call without loading. isTrigger is true only when onTrigger replays a saved request, and
     * it lets that replay skip the mode-1 and mode-2 stop checks below. The order matters:
     * loadResults and AdLoader.paused are updated before any gate, and the mode-2 request is saved
     * before the mode-2 stop check, so a stopped request can still be replayed.
     */
    public void requestShow(Activity activity, int viewId, int allowed, String allowedAd, boolean testView, boolean listener, boolean isTrigger) {
        Logger.logInfo(TAG,
                StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15) + viewId
                        + StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) +
                        allowed
                        + StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}) +
                        allowedAd);

        // Clears the static paused flag on every call, including calls that a later gate rejects.
        AdLoader.paused = false;
        // Because the flag is stored before the gates, the loadResults check in the pending-rank
        // branch finds true for this same viewId.
        loadResults.put(viewId, true);
        // Both early returns here are silent: nothing is reported or tracked.
        if (!ThrottleTimer.isExpired()) return;
        if (!prSubroutineImplement.isFlagSet()) return;
        // Code 0 requests, except those for view -1000, must pass the cooldown. Passing records a
        // new click time, which starts the next window. Example: a cooldown of 30000 ms and a
        // previous click 12 s ago returns here.
        if (allowed == 0 && viewId != -1000) {
            boolean canShow = checkCooldown();
            if (canShow) {
                AdLoader.recordClickTime();
            } else {
                return;
            }
        }
        // Codes 0, 8 and 10 are also refused while fewer than getTimeoutMs milliseconds have
        // passed since AdLoader.clickTime2. Example: with a 5000 ms timeout, a request 3000 ms
        // after that time returns.
        if (AdPolicy.isFallbackOn() && (allowed == 0 || allowed == 8 || allowed == 10)
                && System.currentTimeMillis() - AdLoader.clickTime2 < AdPolicy.getTimeoutMs()) {
            Logger.logWarn(TAG,
                    StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}));
            return;
        }
        // testView logs and tracks the JSON payload for this view and code. The payload is built
        // twice, once for each call.
        if (testView) {
            Logger.logInfo(TAG,
                    StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15)
                            + buildPayload(viewId, allowed));
            EventTracker.trackEvent(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15),
                    buildPayload(viewId, allowed));
        }
        // Every request that gets this far is reported, labelled with the code's name from
        // AdLoader.labelForCode.
        EventReporter.scheduleReport(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + labelOf(allowed));
        Logger.logInfo(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}));
        // Mode 4 drops every code-2 request at this point.
        if (AdPolicy.getMode() == 4 && allowed == 2) {
            Logger.logInfo(TAG,
                    StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}));
            return;
        } else if (AdPolicy.getMode() == 0 && allowed == 2) {
            // In mode 0 a code-2 request is stopped only when the cache check is on, code 2 itself
            // cannot show, no code-7 or code-9 unit can show, and a ready task exists. Then
            // eligible tasks are stopped instead of loading. check stays false whenever ads are
            // disabled.
            boolean check = false;
            if (AdPolicy.isAdsEnabled() && (canShow(viewId, 7) || canShow(viewId, 9))) check = true;
            if (AdPolicy.isCacheCheckOn() && !canShow(viewId, allowed) &&
                    !check && debuggerExi.hasReadyTask()
            ) {
                debuggerExi.stopEligibleTasks();
                return;
            }
        }
        boolean priority = false;
        // Mode 3 makes a code-2 request take the mode-1 path at random: rand is 0 to 99, so a
        // threshold of 30 gives priority for rand 0 through 29, about 30% of calls. A threshold of
        // 0 or less never does, and 100 or more always does.
        if (AdPolicy.getMode() == 3 && allowed == 2) {
            int rand = new Random().nextInt(100);
            Logger.logInfo(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + rand);
            priority = AdPolicy.getRandomThreshold() > rand;
        }
        // mode 2 keeps the request so that onTrigger() can replay it
        if (AdPolicy.getMode() == 2 && allowed == 2) {
            currentActivity = activity;
            rootLayout = viewId;
            this.allowed = allowed;
            pendingSource = allowedAd;
            secondaryImage = testView;
            backgroundView = listener;
        }
        // On the mode-1 or priority path, with the cache check off the request always ends here,
        // stopping ready tasks if there are any. With the cache check on it ends only when a ready
        // task exists; otherwise loading continues. A replay from onTrigger skips this.
        if ((AdPolicy.getMode() == 1 || priority) && allowed == 2 && !isTrigger) {
            if (!AdPolicy.isCacheCheckOn()) {
                Logger.logInfo(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}));
                if (debuggerExi.hasReadyTask()) {
                    debuggerExi.stopEligibleTasks();
                }
                return;
            } else if (debuggerExi.hasReadyTask()) {
                Logger.logInfo(TAG,
                        StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}));
                debuggerExi.stopEligibleTasks();
                return;
            }
        }
        // A fresh mode-2 code-2 request stops ready tasks and returns; the copy saved above lets
        // onTrigger send it again with isTrigger true, which passes this check.
        if (AdPolicy.getMode() == 2 && allowed == 2 && !isTrigger) {
            if (debuggerExi.hasReadyTask()) {
                debuggerExi.stopEligibleTasks();
                return;
            }
        }

        // When ads are enabled, codes 0, 8 and 10 go to the banner candidate set and codes 2, 7
        // and 9 go to the full candidate set. A true result means a candidate was served and the
        // request ends. Otherwise, and for every other code, the per-plugin paths below run.
        if (AdPolicy.isAdsEnabled()) {
            switch (allowed) {
                case 0:
                case 8:
                case 10:
                    if (loadBannerSet(activity, viewId, allowed, listener, allowedAd)) return;
                    break;
                case 2:
                case 7:
                case 9:
                    if (loadFullSet(activity, viewId, allowed, listener, allowedAd)) return;
                    break;
            }
        }

        // Unless the run state is IDLE or STOPPED, plugins are tried in loadedPlugins iteration
        // order; in those two states the pending ranked list decides the order.
        if (
                prSubroutineImplement.resolveStatus() != RunState.IDLE &&
                        prSubroutineImplement.resolveStatus() != RunState.STOPPED
        ) {
            for (AdLoader loader : prSubroutineImplement.loadedPlugins.values()) {
                // b7 lets a code-2 request use a plugin that allows code 7, and b8 lets a code-0
                // request use one that allows 8 or 10, in both cases only when ads are enabled.
                boolean b7 = AdPolicy.isAdsEnabled() && allowed == 2 && loader.isAllowed(viewId, 7);
                boolean b8 = AdPolicy.isAdsEnabled() && allowed == 0 && (loader.isAllowed(viewId, 8) || loader.isAllowed(viewId, 10));
                // A plugin is skipped only when nothing qualifies it. It qualifies when it allows
                // the code itself or through b7 or b8, when force-all is on, when the code is 0, 8
                // or 10 and either the global flag or the plugin's isReady10 is set, or when the
                // type flag for code 1, 2 or 3 is on. Unlike the ranked branch, this branch does
                // not check isLoggingEnabled.
                if (!loader.isAllowed(viewId, allowed) && !b7 && !b8 && !AdPolicy.isForceAll()
                        && (!AdPolicy.isGlobalOn() && !loader.isReady10()
                        || allowed != 0 && allowed != 8 && allowed != 10)
                        && (!AdPolicy.isTypeOneOn() || allowed != 1)
                        && (!AdPolicy.isTypeTwoOn() || allowed != 2)
                        && (!AdPolicy.isTypeThreeOn() || allowed != 3)) {
                    continue;
                }
                try {
                    // The extra label part is added only when a policy flag covers the code and
                    // the plugin also accepts it directly or through b7 or b8; a plugin chosen by
                    // policy alone reports the plain label.
                    String prefix = (AdPolicy.isForceAll() ||
                            (((AdPolicy.isGlobalOn() || loader.isReady10()) && (allowed == 0 || allowed == 8 || allowed == 10)) || (AdPolicy.isTypeOneOn() && allowed == 1)
                            ||
                            (AdPolicy.isTypeTwoOn() && allowed == 2)
                            ||
                            (AdPolicy.isTypeThreeOn() && allowed == 3)
                    )) && (loader.isAllowed(viewId, allowed) ||
                            b7 || b8
                    ) ? StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) : "";
                    EventReporter.scheduleReport(
                            StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}),
                            StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + labelOf(allowed) + prefix
                    );
                    Logger.logInfo(TAG, loader.getAdKey() + StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}));
                    // With a non-empty source string the plugin first gets a full-size view (-1 is
                    // MATCH_PARENT) under this viewId.
                    if (!TextUtils.isEmpty(allowedAd)) loader.placeView(AdLoader.getMiddleLayout(),
                            new RelativeLayout.LayoutParams(-1, -1), viewId, allowed
                    );
                    loader.loadAd(
                            activity,
                            viewId,
                            allowed,
                            allowedAd);
                    // Only code 2 records the pause time on this path.
                    if (allowed == 2) AdLoader.recordPauseTime();
                    EventTracker.trackEvent(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), loader.getAdKey());
                } catch (NullPointerException e) {
                    Logger.logError(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}));
                } catch (NoClassDefFoundError e) {
                    Logger.logError(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}));
                }
                // The first eligible plugin ends the request even if loading threw, so later
                // plugins in the map are never tried.
                return;
            }
        } else {
            // Ranked items hold plugin labels, and each label is looked up in loadedPlugins.
            ArrayList<RankedItem> temp = prSubroutineImplement.getPendingPlugins();
            // A missing or false flag for this viewId ends the request without the final unserved
            // report.
            if (loadResults.get(viewId) == null || !loadResults.get(viewId)) {
                Logger.logInfo(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + loadResults.get(viewId));
                return;
            }

            // Tries the ranked items in list order and stops at the first one that loads.
            for (int s = 0; s < temp.size(); s++) {
                RankedItem temp1 = temp.get(s);
                Logger.logInfo(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + temp1.getLabel());
                try {
                    AdLoader loader = prSubroutineImplement.loadedPlugins.get(temp1.getLabel());
                    boolean b7 = AdPolicy.isAdsEnabled() && allowed == 2 && loader.isAllowed(viewId, 7);
                    boolean b8 = AdPolicy.isAdsEnabled() && allowed == 0 && (loader.isAllowed(viewId, 8) || loader.isAllowed(viewId, 10));

                    if (loader != null) {
                        // Same qualification rule as the map branch, written as one negation.
                        if (!(loader.isAllowed(viewId, allowed) || b7 || b8)
                                && !(AdPolicy.isForceAll()
                                || (((AdPolicy.isGlobalOn() || loader.isReady10()) && (allowed == 0 || allowed == 8 || allowed == 10))|| (AdPolicy.isTypeOneOn() && allowed == 1)
                                ||
                                (AdPolicy.isTypeTwoOn() && allowed == 2)
                                ||
                                (AdPolicy.isTypeThreeOn() && allowed == 3)
                        )))
                            continue;
                        // This branch also requires the plugin's logging flag, which the map
                        // branch does not.
                        if (!loader.isLoggingEnabled())
                            continue;
                        String prefix = (AdPolicy.isForceAll() ||
                                (((AdPolicy.isGlobalOn() || loader.isReady10()) && (allowed == 0 || allowed == 8 || allowed == 10))|| (AdPolicy.isTypeOneOn() && allowed == 1)
                                ||
                                (AdPolicy.isTypeTwoOn() && allowed == 2)
                                ||
                                (AdPolicy.isTypeThreeOn() && allowed == 3)
                        )) && (loader.isAllowed(viewId, allowed) ||
                                b7 || b8
                        ) ? StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) : "";
                        // listener adds a second report before the normal one.
                        if (listener) {
                            EventReporter.scheduleReport(
                                    StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15),
                                    StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + labelOf(allowed)
                            );
                        }
                        EventReporter.scheduleReport(
                                StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}),
                                StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + labelOf(allowed) + prefix
                        );

                        Logger.logInfo(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + viewId + StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + allowed);

                        if (!TextUtils.isEmpty(allowedAd)) loader.placeView(AdLoader.getMiddleLayout(),
                                new RelativeLayout.LayoutParams(-1, -1), viewId, allowed
                        );
                        loader.loadAd(
                                activity,
                                viewId,
                                allowed,
                                allowedAd);
                        if (allowed == 2) AdLoader.recordPauseTime();
                        // Counts a successful serve on the ranked item.
                        temp1.addHit();
                        EventTracker.trackEvent(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), temp1.getLabel());
                        // Unlike the map branch, only a successful load returns; a skipped or
                        // failing item falls through to the next.
                        return;
                    }
                } catch (Exception e) {
                    Logger.logError(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), e.getMessage());
                }
            }
        }
        // Reached when no plugin was served, which includes the map branch finding no eligible
        // plugin and the ranked list being exhausted.
        EventReporter.scheduleReport(
                StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}),
                StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + labelOf(allowed)
        );

        // An unserved code-2 request logs and tracks the payload for the full-screen id -1001, and
        // resets the retry count when the policy asks for it.
        if (allowed == 2) {
            Logger.logInfo(TAG,
                    StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}) + buildPayload(-1001, 2));
            EventTracker.trackEvent(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), buildPayload(-1001, 2));
            if (AdPolicy.shouldResetRetry()) {
                AdLoader.setRetryCount2(0);
            }
        }
    }

    /**
     * Offers the plugins up to four candidates for full-screen style units: code 2 and code 7 with
     * their dedicated mappers and consumers, code 9 inline, and code 6 only when isExtraOn.
     * CandidateSelector.selectBest picks one and runs its consumer. Each inline mapper returns
     * bounds whose min and max are both computeBound for its code, so it ranks plugins by a single
     * value. The inline consumers call loadAdUnit with isTypeTwoOn as b2. Returns whether
     * selectBest reported success; false sends requestShow to its per-plugin paths.
     */
    private static boolean loadFullSet(Activity activity, int viewId, int allowed, boolean listener, String allowedAd) {
        List<Candidate> requests = new ArrayList<>();

        Candidate video = new Candidate();
        video.name = StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{});
        video.ownerInfo = new SlotTwoMapper();
        video.consumer = new SlotTwoConsumer(viewId,
                listener,
                allowedAd,
                activity
        );
        requests.add(video);

        Candidate interstitialItem = new Candidate();
        interstitialItem.name = StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15);
        interstitialItem.ownerInfo = new SlotSevenMapper();
        interstitialItem.consumer = new SlotSevenConsumer(viewId,
                listener,
                allowedAd,
                activity
        );
        requests.add(interstitialItem);

        Candidate richMedia = new Candidate();
        richMedia.name = StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{});
        richMedia.ownerInfo = new BaseItemMapper() {
            @Override
            public DoubleBounds apply(AdLoader loader) {
                DoubleBounds bounds = new DoubleBounds();
                bounds.setMinValue(loader.computeBound(9));
                bounds.setMaxValue(loader.computeBound(9));
                return bounds;
            }
        };
        richMedia.consumer = new LoaderConsumerBase() {
            @Override
            public void accept(AdLoader b) {
                loadAdUnit(
                        b,
                        viewId,
                        listener,
                        allowedAd,
                        activity,
                        9,
                        AdPolicy.isTypeTwoOn());
            }
        };
        requests.add(richMedia);

        if (AdPolicy.isExtraOn()) {
            Candidate nativeR = new Candidate();
            nativeR.name = StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{});
            nativeR.ownerInfo = new BaseItemMapper() {
                @Override
                public DoubleBounds apply(AdLoader loader) {
                    DoubleBounds bounds = new DoubleBounds();
                    bounds.setMinValue(loader.computeBound(6));
                    bounds.setMaxValue(loader.computeBound(6));
                    return bounds;
                }
            };
            nativeR.consumer = new LoaderConsumerBase() {
                @Override
                public void accept(AdLoader b) {
                    loadAdUnit(
                            b,
                            viewId,
                            listener,
                            allowedAd,
                            activity,
                            6,
                            AdPolicy.isTypeTwoOn());
                    // Serving code 6 also sets the static AdLoader.enabled flag after the load
                    // call.
                    AdLoader.enabled = true;
                }
            };
            requests.add(nativeR);
        }

        Logger.logInfo(TAG,
                StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15));
        // The candidates go to the selector as an array in insertion order: 2, 7, 9, then 6.
        if (!CandidateSelector.selectBest(requests.toArray(new Candidate[0]), StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}))) {
            Logger.logInfo(TAG,
                    StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Offers three candidates for codes 0, 8 and 10, each ranked by computeBound for its own code
     * and served through loadAdUnit. The b2 flag passed on is the global flag or the chosen
     * plugin's isReady10, the same rule canShow uses for this group. Returns the selector's
     * success flag, as loadFullSet does.
     */
    private static boolean loadBannerSet(final Activity activity, final int code, final int allowed, final boolean listener, final String htmlContent) {
        List<Candidate> rates = new ArrayList<>();

        Candidate normal = new Candidate();
        normal.name = StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15);
        normal.ownerInfo = new BaseItemMapper() {
            @Override
            public DoubleBounds apply(AdLoader loader) {
                DoubleBounds bounds = new DoubleBounds();
                bounds.setMinValue(loader.computeBound(0));
                bounds.setMaxValue(loader.computeBound(0));
                return bounds;
            }
        };
        normal.consumer = new LoaderConsumerBase() {
            @Override
            public void accept(AdLoader b) {
                loadAdUnit(
                        b,
                        code, listener, htmlContent, activity, 0, AdPolicy.isGlobalOn() || b.isReady10());
            }
        };
        rates.add(normal);

        Candidate float_format = new Candidate();
        float_format.name = StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15);
        float_format.ownerInfo = new BaseItemMapper() {
            @Override
            public DoubleBounds apply(AdLoader loader) {
                DoubleBounds bounds = new DoubleBounds();
                bounds.setMinValue(loader.computeBound(8));
                bounds.setMaxValue(loader.computeBound(8));
                return bounds;
            }
        };

        float_format.consumer = new LoaderConsumerBase() {
            @Override
            public void accept(AdLoader b) {
                loadAdUnit(
                        b,
                        code, listener, htmlContent, activity, 8, AdPolicy.isGlobalOn() || b.isReady10());
            }
        };

        rates.add(float_format);

        Candidate tiny = new Candidate();
        tiny.name = StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{});

        tiny.ownerInfo = new BaseItemMapper() {
            @Override
            public DoubleBounds apply(AdLoader b) {
                DoubleBounds doubleBounds = new DoubleBounds();
                doubleBounds.setMinValue(b.computeBound(10));
                doubleBounds.setMaxValue(b.computeBound(10));
                return doubleBounds;
            }
        };

        tiny.consumer = new LoaderConsumerBase() {
            @Override
            public void accept(AdLoader b) {
                loadAdUnit(
                        b,
                        code, listener, htmlContent, activity, 10, AdPolicy.isGlobalOn() || b.isReady10());
            }
        };

        rates.add(tiny);

        Logger.logInfo(TAG, StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15));
        if (!CandidateSelector.selectBest(rates.toArray(new Candidate[0]), StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}))) {
            Logger.logInfo(TAG, StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}));
            return false;
        }
        return true;
    }

    /** Serves the unit as loadAdUnit does, after the plugin's loads still pending past the timeout are made again. */
    static void pendingSource(AdLoader b, int viewId, boolean viewBold, String htmlContent, Activity activity, int allowed, long timeoutMs) {
        b.handleTimeout(timeoutMs);
        loadAdUnit(b, viewId, viewBold, htmlContent, activity, allowed, AdPolicy.isTypeTwoOn());
    }

    /**
     * Serves one unit on an already chosen plugin. It reports the request, places a full-size view
     * on the shared layout according to the code, calls loadAd, records the pause time when
     * AdLoader.isValidCode accepts the code, and tracks the plugin key. Codes 2 and 6 use
     * placeView, 7 uses placeAd and 9 uses addLayout, always under view id -1001 whatever viewId
     * is. Codes 0, 8 and 10 use the same three methods under viewId, but only when htmlContent is
     * non-empty. Other codes are loaded without any placement.
     */
    static void loadAdUnit(
            AdLoader b, int viewId,
            boolean viewBold,
            String htmlContent,
            Activity activity,
            int allowed,
            boolean b2) {
        // b1 holds when ads are enabled and the plugin allows this exact code.
        boolean b1 = false;
        if (
                (AdPolicy.isAdsEnabled() &&
                        b.isAllowed(viewId, allowed))

        )
            b1 = true;
        // The extra label part needs both b1 and either force-all or b2. Example: force-all off,
        // b2 true, ads enabled and isAllowed true gives the extra part; the same with isAllowed
        // false gives the plain label.
        String prefix = !(AdPolicy.isForceAll() || b2) || !b1 ? "" : StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{});
        if(viewBold) {
            EventReporter.scheduleReport(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15),
                    StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + labelOf(allowed)
            );
        }
        EventReporter.scheduleReport(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}),
                StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + labelOf(allowed) + prefix
        );
        Logger.logInfo(TAG, b.getAdKey() + StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}) + viewId
                + StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + allowed);

        if(allowed == 2)b.placeView(
                AdLoader.getMiddleLayout(),
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ), -1001, allowed);

        if(allowed == 7)b.placeAd(
                AdLoader.getMiddleLayout(),
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ), -1001, allowed);

        if(allowed == 9)b.addLayout(
                AdLoader.getMiddleLayout(),
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ), -1001, allowed);

        if(allowed == 6)b.placeView(
                AdLoader.getMiddleLayout(),
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ), -1001, allowed);

        if (!TextUtils.isEmpty(htmlContent)) {
            if (allowed == 0)b.placeView(
                    AdLoader.getMiddleLayout(),
                    new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ), viewId, allowed);
            if (allowed == 8)b.placeAd(
                    AdLoader.getMiddleLayout(),
                    new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ), viewId, allowed);
            if (allowed == 10)b.addLayout(
                    AdLoader.getMiddleLayout(),
                    new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ), viewId, allowed);
        }
        b.loadAd(activity, viewId, allowed, htmlContent);
        // Here AdLoader.isValidCode decides whether the pause time is recorded, while
        // requestShow's own paths record it only for code 2.
        if(AdLoader.isValidCode(allowed))AdLoader.recordPauseTime();
        EventTracker.trackEvent(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), b.getAdKey());
    }

    /**
     * Reports use this name from AdLoader.labelForCode instead of the raw number.
     */
    private static String labelOf(int allowed) {
        return AdLoader.labelForCode(allowed);
    }

    /**
     * Returns whether the cooldown since AdLoader.clickTime has passed. It does not update the
     * click time; requestShow records it when this returns true. The config value is multiplied by
     * 1000 to give milliseconds, so each unit is one second; a value that fails to parse,
     * including null, leaves the default of 1, giving 1000 ms. Example: a value of 30 gives 30000
     * ms; 12 s after the click it returns false and logs 18 s remaining, and 45 s after it returns
     * true and logs 15 s past. Values above 2147483 overflow the int product.
     */
    public static boolean checkCooldown() {
        int minuteValue = 1;

        try {
            minuteValue = Integer.parseInt(ConfigReader.getCachedOrDefault(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15)));
        } catch (NumberFormatException e) {
            Logger.logError(TAG, StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15));
        }
        int delay = minuteValue * 1000;

        Logger.logDebug(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + delay);
        long currentTime = System.currentTimeMillis();
        if (currentTime < AdLoader.clickTime + delay) {
            Logger.logError(TAG, String.format(StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}), delay));
            Logger.logInfo(TAG, StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}) + (delay / 1000) +
                    StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15) +
                    (((AdLoader.clickTime + delay) - currentTime) / 1000) +
                    StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15));
            return false;
        }

        Logger.logInfo(TAG,
                StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}) + (delay / 1000) +
                        StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15) +
                        ((currentTime - AdLoader.clickTime - delay) / 1000) +
                        StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{})
        );
        return true;
    }

    /**
     * Listener callback that acts only in mode 2. It replays the saved request with isTrigger
     * true, so the stop-ready-tasks checks that ended the first attempt are skipped.
     */
    @Override
    public void onTrigger() {
        Logger.logInfo(TAG,
                StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}));
        if (AdPolicy.getMode() == 2) {
            Logger.logInfo(TAG,
                    StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}));
            requestShow(currentActivity, rootLayout, allowed, pendingSource, secondaryImage, backgroundView, true);
        }
    }

    /**
     * Builds a three-key JSON object for logging and tracking. The code and the view id are each
     * stored plus one, so code 2 with view -1001 gives 3 and -1000. If a put throws, the error is
     * logged and an empty string is returned.
     */
    protected String buildPayload(int viewId, int allowed) {
        try {
            JSONObject object = new JSONObject();
            object.put(
                    StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}),
                    "");
            object.put(
                    StringDecoder.decodePrefix((byte) -15, new byte[]{}, new byte[]{}),
                    allowed + 1);
            object.put(
                    StringDecoder.decodeString(new byte[]{}, (byte) -15, new byte[]{}),
                    viewId + 1);
            return object.toString();
        } catch (Exception e) {
            Logger.logError(TAG,
                    StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -15) + e.getMessage());
        }
        return "";
    }

    /**
     * Runs everything on the UI thread through prSubroutineImplement.runOnUiThread. With
     * isDebugHook the load is refused only while AdLoader reports loading. Without it, it is also
     * refused when AdFrequencyGate.shouldShowAd is false. Otherwise it places and requests the
     * positioned units and the full-screen unit, then registers the action that shows the
     * positioned units.
     */
    public void startLoading(
            Context context,
            boolean shouldShow,
            boolean autoenabled,
            boolean isDebugHook) {
        prSubroutineImplement.runOnUiThread(
                () -> {
                    Logger.logInfo(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64),
                            StringDecoder.decodeString(new byte[]{}, (byte) -64, new byte[]{}) + AdLoader.adLoading);
                    boolean disabled = !(
                                isDebugHook ? !isLoading() : !isLoading() && AdFrequencyGate.shouldShowAd()
                        );
                    // A refused load tracks the -1001 code-2 payload and resets the retry count
                    // under the same policy rule as an unserved request in requestShow.
                    if (disabled) {
                        Logger.logInfo(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64),
                                StringDecoder.decodePrefix((byte) -64, new byte[]{}, new byte[]{}) + buildPayload(-1001, 2)
                        );
                        EventTracker.trackEvent(StringDecoder.decodeString(new byte[]{}, (byte) -64, new byte[]{}), buildPayload(-1001, 2));
                        if (AdPolicy.shouldResetRetry()) {
                            AdLoader.setRetryCount2(0);
                        }
                        return;
                    }

                    // length starts at the full array size and is replaced only when the config
                    // flag below parses as true. Then it becomes the configured count, clamped to
                    // the array size. If reading it throws, it keeps the full size. Example: 4 ids
                    // and a configured 6 give 4; a configured 2 gives the first two; 0 or a
                    // negative count skips the loop.
                    int[] values = retryDelays;
                    int length = values.length;
                    boolean enabled = Boolean.parseBoolean(
                            ConfigReader.getCachedOrDefault(
                                    StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64),
                                    StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64))
                    );

                    if (enabled) {
                        try {
                            length = ConfigReader.getInt(StringDecoder.decodeString(new byte[]{}, (byte) -64, new byte[]{}), 0);
                            length = Math.min(length, values.length);
                            Logger.logInfo(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64),
                                    StringDecoder.decodeString(new byte[]{}, (byte) -64, new byte[]{}) + length);
                        } catch (Exception e) {
                            Logger.logError(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64), e.getMessage());
                        }
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                Logger.logDebug(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64),
                                        StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64) + values[i]);
                                // Each positioned id is placed at its corner first and then
                                // requested as code 1 with testView true and no source string.
                                placeForCode(context, values[i]);
                                request((Activity) context, values[i], 1, null, true);
                            }
                        } else {
                            Logger.logDebug(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64),
                                    StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) -64));
                        }
                    }

                    // The full-screen unit is placed bottom-aligned at 0,0 with the screen's width
                    // and height, as code -1001 with b 2, before it is requested.
                    placeOnLayout(
                            AdLoader.getMiddleLayout(), 0, 0, false, - 1001, 2,
                            DimenUtil.getScreenWidth((Activity)context), DimenUtil.getScreenHeight((Activity)context)
                    );

                    // shouldShow becomes the request's testView flag and autoenabled its listener
                    // flag.
                    requestAd((Activity)context, -1001, 2, null, shouldShow, autoenabled);

                    // Copies length into a variable the Runnable can capture; the action uses the
                    // count and enabled flag fixed at this moment.
                    int n = length;
                    // Stored in AdLoader to run later. When enabled, it calls showAll for each of
                    // the first n positioned ids with container 1; otherwise it only logs.
                    AdLoader.setPendingAction(new Runnable()
                    {
                        @Override
                        public void run() {
                            if (enabled) {
                                // Uses the current top activity from AppManager, not the context
                                // passed in, because the action may run after that context has
                                // gone.
                                Activity activity = AppManager.getInstance().getTopActivity();
                                if (n > 0) {
                                    for (int i = 0; i < n; i++) {
                                        Logger.logDebug(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 49), StringDecoder.decodePrefix((byte) 49, new byte[]{}, new byte[]{}) + values[i]);
                                        showAll(activity, values[i], 1);
                                    }
                                }
                                else {
                                    Logger.logDebug(StringDecoder.decodeSuffix(new byte[]{}, new byte[]{}, (byte) 49), StringDecoder.decodeString(new byte[]{}, (byte) 49, new byte[]{}));
                                }
                            }
                        }
                    });
                }
        );
    }

    /**
     * startLoading without the debug hook, so AdFrequencyGate also has to allow the load.
     */
    public void loadAds(Context context, boolean shouldShow, boolean status) {
        startLoading(context, shouldShow, status, false);
    }

    /**
     * loadAds with the listener flag off.
     */
    public void loadDefault(Context context, boolean shouldShow) {
        loadAds(context, shouldShow, false);
    }

    /**
     * Reads the static AdLoader.adLoading flag, which all instances share.
     */
    public boolean isLoading() {
        return AdLoader.adLoading;
    }

    /**
     * Always a fresh request (isTrigger false), so the mode-1 and mode-2 stop checks apply.
     */
    public void requestAd(Activity activity, int viewId, int allowed, String allowedAd, boolean testView, boolean listener) {
        requestShow(activity, viewId, allowed, allowedAd, testView, listener, false);
    }

    /**
     * Places every plugin's view, bottom-aligned with left margin x and bottom margin y; nothing
     * happens before the shared middle layout exists.
     */
    public void showBanner(int x, int y, boolean shouldMargin, int code, int b, int width, int height) {
        if (AdLoader.getMiddleLayout() != null) {
            placeOnLayout(
                    AdLoader.getMiddleLayout(), x, y, false, code, b, width, height);
        }
    }
}
