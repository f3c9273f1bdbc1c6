/*
 * Counts user activity (launches, opens, actions, sessions, downloads, shares, favorites, results)
 * in a single shared instance, writing each counter back through RemoteConfig and firing an
 * EventBus call per change. Launch and action counters also trigger milestone events, which go to
 * EventBus and EventReporter.scheduleReport when a count hits an exact value. init must run first:
 * it loads the stored counters and prompt flags and then runs the one-time prompt and day checks.
 * Before that, onLaunch and onAction still count and store but skip every milestone.
 */
package vallaNor.moFont.popAs;

import crypto.StringCipher;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;
import vallaNor.hiEvent.equalityReferenceTemp.DataSource;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Worker {
    private static final String TAG = StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{});
    /**
     * Keys for the counters and flags kept in RemoteConfig; the *_MESSAGE constants are the event
     * names passed on at each milestone.
     */
    public static final String PROMPT_COUNT_KEY = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String LAUNCH_COUNT_KEY = StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{});
    public static final String ACTION_COUNT_KEY = StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{});
    public static final String OPEN_COUNT_KEY = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String FAVORITE_COUNT_KEY = StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{});
    public static final String SHARE_COUNT_KEY = StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{});
    public static final String DOWNLOAD_COUNT_KEY = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String OPEN_COUNT_LOG_KEY = StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{});
    public static final String SESSION_COUNT_KEY = StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{});
    public static final String FIRST_PROMPT_SHOWN_KEY = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String SECOND_PROMPT_SHOWN_KEY = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String RESULT_COUNT_KEY = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String DAY1_MESSAGE = StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{});
    public static final String DAY2_MESSAGE = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String DAY6_MESSAGE = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String LAUNCH1_MESSAGE = StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{});
    public static final String LAUNCH2_MESSAGE = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String LAUNCH3_MESSAGE = StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{});
    public static final String LAUNCH5_MESSAGE = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String ACTION5_MESSAGE = StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{});
    public static final String ACTION7_MESSAGE = StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{});
    public static final String ACTION10_MESSAGE = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    public static final String FIRST_PROMPT_MESSAGE = StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{});
    public static final String SECOND_PROMPT_MESSAGE = StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16);
    /**
     * Held weakly so the long-lived singleton does not keep an Activity alive; the shown code only
     * checks it for null, as a second guard next to initialized.
     */
    private WeakReference<Context> contextRef;
    /**
     * In-memory mirrors of stored counters; init overwrites them with stored values, so increments
     * made before init are replaced by whatever was stored.
     */
    private int launchCount = 0;
    private int actionCount = 0;
    private int downloadCount = 0;
    private int favoriteCount = 0;
    private int shareCount = 0;
    private int sessionCount = 0;
    private int openCount = 0;
    private boolean initialized = false;
    /**
     * Makes runPromptChecks a one-shot per instance.
     */
    private boolean promptsChecked = false;
    private boolean firstPromptShown = false;
    private boolean secondPromptShown = false;

    /**
     * Fires at most once while firstPromptShown is false, and only when the DataSource day value
     * is at least 2 and there have been at least two launches. For example, 3 days with
     * launchCount 1 does nothing; the next onLaunch raises it to 2 and fires.
     */
    private void showFirstPromptIfEligible() {
        int days = DataSource.dataListener();

        if (!firstPromptShown && days >= 2 && launchCount >= 2) {
            String message = FIRST_PROMPT_MESSAGE;
            recordMessage(message);
            EventReporter.scheduleReport(message, "");
            firstPromptShown = true;

            // Called with the key and true right after the in-memory flag is set; init reads the
            // same key through readBoolean to restore the flag.
            RemoteConfig.getBoolean(FIRST_PROMPT_SHOWN_KEY, true);
            Logger.debug(TAG, message);
        }
    }

    private void recordMessage(String message) {
        EventBus.removeNameListener(message);
    }

    /**
     * Returns the holder's instance, whose construction runs the package-private constructor below
     * and so tries init with the current activity.
     */
    public static Worker getInstance() {
        return WorkerHolder.INSTANCE;
    }

    private String formatDate(long timestamp) {
        // The pattern comes from a class constant and the default locale decides month and day
        // names.
        SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{}), Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    /**
     * Same once-only rule as the first prompt, but gated on at least 5 actions instead of 2
     * launches. It is checked from init and from every initialized onAction.
     */
    private void showSecondPromptIfEligible() {
        int days = DataSource.dataListener();

        if (!secondPromptShown && days >= 2 && actionCount >= 5) {
            String message = SECOND_PROMPT_MESSAGE;
            recordMessage(message);
            EventReporter.scheduleReport(message, "");
            secondPromptShown = true;

            RemoteConfig.getBoolean(SECOND_PROMPT_SHOWN_KEY, true);
            Logger.debug(TAG, message);
        }
    }

    /**
     * Setting the flag before the checks means a second call does nothing, even if a check fails
     * partway.
     */
    private void runPromptChecks() {
        if (!promptsChecked) {
            promptsChecked = true;
            showFirstPromptIfEligible();
            showSecondPromptIfEligible();
            showDayMessage();
        }
    }

    /**
     * Whole days since first-seen time, by integer division by 86,400,000 ms: 36 hours gives 1 and
     * 47 hours also gives 1. The stored value is raised past each milestone (2, 3, 7), so each day
     * event sends once. A user first returning on day 2 with a stored 0 still gets the day 2
     * event, and the value becomes 3. Days 3 to 5, 0, or a negative difference match no branch.
     */
    private void showDayMessage() {
        String dayCountKey = PROMPT_COUNT_KEY;
        int dayCount = RemoteConfig.getInt(dayCountKey, 0);

        long installTime = stringPatt.getFirstSeenTime();
        long currentTime = System.currentTimeMillis();
        long days = (currentTime - installTime) / (1000 * 60 * 60 * 24);

        // Mỗi mốc ngày chỉ gửi một lần
        // Sự kiện ngày 1
        if (days == 1 && dayCount < 2) {
            String message = DAY1_MESSAGE;
            recordDayMessage(message);
            EventReporter.scheduleReport(message, "");
            RemoteConfig.hasInt(dayCountKey, 2);
        }
        // Sự kiện ngày 2
        else if (days == 2 && dayCount < 3) {
            String message = DAY2_MESSAGE;
            recordDayMessage(message);
            EventReporter.scheduleReport(message, "");
            RemoteConfig.hasInt(dayCountKey, 3);
        }
        // Sự kiện ngày 6
        else if (days == 6 && dayCount < 7) {
            String message = DAY6_MESSAGE;
            recordDayMessage(message);
            EventReporter.scheduleReport(message, "");
            RemoteConfig.hasInt(dayCountKey, 7);
        }
    }

    private void recordDayMessage(String message) {
        EventBus.removeTagListener(message);
    }

    /**
     * Each open also counts as a launch, because onLaunch is called after the open counter is
     * stored and fired.
     */
    public void onOpen() {
        Logger.debug(TAG, StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16));
        openCount++;
        RemoteConfig.hasInt(OPEN_COUNT_LOG_KEY, openCount);
        EventBus.fireLevel(openCount);
        onLaunch();
    }

    /**
     * A null or empty result returns early, so it is not fired or counted. The count is read from
     * RemoteConfig each call rather than cached. Only the first three results map to a label; from
     * the fourth on, the count is stored and nothing else happens.
     */
    public void recordResult(String result) {
        Logger.debug(TAG, StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}) + result);
        if (TextUtils.isEmpty(result)) {
            return;
        }

        EventBus.fireName(result);

        String key = RESULT_COUNT_KEY;
        int count = RemoteConfig.getInt(key, 0) + 1;
        Logger.debug(TAG, StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16) + count);

        RemoteConfig.hasInt(key, count);

        switch (count) {
            case 1:
                EventBus.removeLabelListener(StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{}));
                break;
            case 2:
                EventBus.removeLabelListener(StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16));
                break;
            case 3:
                EventBus.removeLabelListener(StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{}));
                break;
        }
    }

    /**
     * Runs its body once and needs a non-null context; a repeat call or a null context only logs a
     * warning. Each counter is loaded from the same key its on* method writes, e.g. sessionCount
     * from DOWNLOAD_COUNT_KEY as in onSessionStart.
     */
    public void init(Context context) {
        if (!initialized && context != null) {
            contextRef = new WeakReference<>(context);

            launchCount = RemoteConfig.getInt(LAUNCH_COUNT_KEY, 0);
            actionCount = RemoteConfig.getInt(ACTION_COUNT_KEY, 0);
            downloadCount = RemoteConfig.getInt(OPEN_COUNT_KEY, 0);
            favoriteCount = RemoteConfig.getInt(FAVORITE_COUNT_KEY, 0);
            shareCount = RemoteConfig.getInt(SHARE_COUNT_KEY, 0);
            sessionCount = RemoteConfig.getInt(DOWNLOAD_COUNT_KEY, 0);
            openCount = RemoteConfig.getInt(OPEN_COUNT_LOG_KEY, 0);

            firstPromptShown = RemoteConfig.readBoolean(FIRST_PROMPT_SHOWN_KEY, false);
            secondPromptShown = RemoteConfig.readBoolean(SECOND_PROMPT_SHOWN_KEY, false);

            // Set before runPromptChecks so the checks, and later onLaunch/onAction calls, see a
            // fully loaded state.
            initialized = true;

            int days = DataSource.dataListener();
            Logger.debug(TAG, String.format(Locale.CHINA, StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}), days, launchCount, actionCount, firstPromptShown, secondPromptShown));

            runPromptChecks();
        } else {
            Logger.warn(StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16));
        }
    }

    /**
     * Stores under DOWNLOAD_COUNT_KEY, which init reads back into sessionCount.
     */
    public void onSessionStart() {
        Logger.debug(TAG, StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16));
        sessionCount++;
        RemoteConfig.hasInt(DOWNLOAD_COUNT_KEY, sessionCount);
        EventBus.fireTimer(sessionCount);
    }

    /**
     * Counting and storing happen before the init guard, so actions before init are still kept.
     */
    public void onAction() {
        actionCount++;
        RemoteConfig.hasInt(ACTION_COUNT_KEY, actionCount);
        EventBus.fireCount(actionCount);

        if (!initialized || contextRef == null) {
            Logger.debug(TAG, StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}));
            return;
        }

        showSecondPromptIfEligible();

        String message = "";
        // Exact matches only, so each milestone fires once as the counter passes it. If the stored
        // count already equals 10, the next action makes 11 and nothing fires.
        switch (actionCount) {
            case 5:
                message = ACTION5_MESSAGE;
                break;
            case 7:
                message = ACTION7_MESSAGE;
                break;
            case 10:
                message = ACTION10_MESSAGE;
                break;
            default:
                Logger.debug(TAG, StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}) + actionCount);
                break;
        }

        if (!TextUtils.isEmpty(message)) {
            recordMessage(message);
            EventReporter.scheduleReport(message, "");
        }
    }

    /**
     * Stores under OPEN_COUNT_KEY, which init reads back into downloadCount.
     */
    public void onDownload() {
        Logger.debug(TAG, StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}));
        downloadCount++;
        RemoteConfig.hasInt(OPEN_COUNT_KEY, downloadCount);
        Logger.debug(TAG, StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16));
        EventBus.fireRecord(downloadCount);
    }

    public void onShare() {
        Logger.debug(TAG, StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{}));
        shareCount++;
        Logger.debug(TAG, StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}) + shareCount);
        RemoteConfig.hasInt(SHARE_COUNT_KEY, shareCount);
        EventBus.fireIndex(shareCount);
    }

    public void onFavorite() {
        Logger.debug(TAG, StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}));
        favoriteCount++;
        RemoteConfig.hasInt(FAVORITE_COUNT_KEY, favoriteCount);
        EventBus.fireTick(favoriteCount);
    }

    /**
     * Like onAction: the count is always kept, but the prompt and milestones need init. The
     * first-prompt check runs before the milestone switch, so at launch 2 both can fire in one
     * call.
     */
    public void onLaunch() {
        launchCount++;

        RemoteConfig.hasInt(LAUNCH_COUNT_KEY, launchCount);

        if (!initialized || contextRef == null) {
            Logger.debug(TAG, StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}));
            return;
        }

        showFirstPromptIfEligible();
        // Sự kiện theo lần mở
        String message;
        // Milestones at launches 1, 2, 3 and 5; launch 4 and anything above 5 only logs the count.
        if (launchCount == 1) {
            message = LAUNCH1_MESSAGE;
        } else if (launchCount == 2) {
            message = LAUNCH2_MESSAGE;
        } else if (launchCount == 3) {
            message = LAUNCH3_MESSAGE;
        } else if (launchCount == 5) {
            message = LAUNCH5_MESSAGE;
        } else {
            message = "";
            Logger.debug(TAG, StringCipher.decodeSecond(new byte[]{}, new byte[]{}, (byte) 16) + launchCount);
        }

        if (!TextUtils.isEmpty(message)) {
            recordMessage(message);
            EventReporter.scheduleReport(message, "");
        }
    }

    /**
     * Tries to initialize at construction using the current activity. If none is available it logs
     * an error and stays uninitialized until init is called with a context.
     */
    Worker() {
        Activity activity = BaseActivity.currentActivity();
        if (activity != null) {
            init(activity);
        } else {
            Logger.error(StringCipher.decodeFirst(new byte[]{}, (byte) 16, new byte[]{}), StringCipher.decodeThird((byte) 16, new byte[]{}, new byte[]{}));
        }
    }
}
