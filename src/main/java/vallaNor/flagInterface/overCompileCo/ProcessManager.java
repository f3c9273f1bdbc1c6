/*
 * Decides whether loaded ad units may be shown and schedules the delayed tasks that drive them,
 * through one lazily created instance that the static entry points forward to. canProceed runs a
 * chain of gates: the throttle timer, two config checks, the cold interval since
 * AdLoader.lastLoadTime, and banner visibility for the current orientation. release posts a
 * SearchTask to the UI thread only when canProceed passes and isAvailable finds a unit showing.
 * applyDelay posts a ProcessLoopTask and a StartTickTask, each after WAIT_MS, both reading the
 * shared prSubroutineImplement.loadedPlugins map.
 */
package vallaNor.flagInterface.overCompileCo;

import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import crypto.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Activity;

import vallaNor.flagInterface.core.support.Logger;
import vallaNor.hiEvent.equalityReferenceTemp.coInvo.scrollOnline;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.moFont.popAs.EventReporter;

import app.ads.loader.AdLoader;

/** Singleton that checks the show conditions of the loaded AdUnits and schedules the delayed tasks. */
public class ProcessManager extends BaseLauncher {
    /**
     * Null until the first getInstance call creates it.
     */
    private static ProcessManager instance;
    /**
     * Delay in milliseconds used for both posts in applyDelay, and the value getTimeoutMs returns.
     */
    private static final long WAIT_MS = 2000L;
    private static final int RETRY_LIMIT = 30;
    static int retryCount = 0;
    static int loadCount = 0;
    static String TAG = StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{});

    private ProcessManager() {}

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops a second
     * thread, which waited on the lock, from creating another instance.
     */
    public static ProcessManager getInstance() {
        if (instance == null) {
            synchronized (ProcessManager.class) {
                if (instance == null) instance = new ProcessManager();
            }
        }
        return instance;
    }

    /**
     * 得到初始化状态可以展示
     *
     * @return 初始化是否都加载好
     */
    public synchronized static boolean isReady() {
        // Static and synchronized, so callers serialize on the class lock while the instance scans
        // the loaded units.
        return getInstance().isAvailable();
    }

    /**
     * 初始化进入
     *如果想加载对应的Ads 在这里进行处理
     * @param activity 上下文
     */
    public static void init(Activity activity) {
        getInstance().startWith(activity);
    }

    /**
     * Runs the same gate as release, so nothing is posted unless canProceed and isReady both hold.
     */
    public static void preload() {
        getInstance().release();
    }

    /**
     * @return 是否满足展示条件
     */
    public static boolean canStart() {
        return getInstance().canProceed();
    }

    @Override
    public boolean isAvailable() {
        // Returns on the first unit that qualifies. An empty map falls through to false.
        for (AdLoader ad11 : prSubroutineImplement.loadedPlugins.values()) {
            // Orientation is read again for each unit, so one scan can switch branches if the
            // orientation changes midway.
            if (scrollOnline.isCurrentLandscape()) {
                // 通过标志位判断横屏状态下的广告是否在展示状态
                if (ad11.isLandscapeReady()) {
                    // Either the unit's own logging flag or a global RUNNING state is enough, once
                    // the landscape flag is set.
                    if (ad11.isLoggingEnabled() || (prSubroutineImplement.resolveStatus() == RunState.RUNNING)) {
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
                        return true;
                    }
                }
            } else {
                // 通过标志位判断竖屏状态下的广告是否在展示状态
                if (ad11.isShowing()) {
                    if (ad11.isLoggingEnabled() || (prSubroutineImplement.resolveStatus() == RunState.RUNNING)) {
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
                        return true;
                    }
                }
            }
        }
        // Reached when no unit qualified, including when no units are loaded.
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
        return false;
    }

    /**
     * 恢复执行
     * 重新初始化并立即安排延迟任务
     * @param activity 上下文
     */
    public static void restart(Activity activity) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
        // Re-runs initialization before scheduling, so the sweeper task is queued first.
        ProcessManager.init(activity);
        // Zero is only the value handed to the tasks. Both posts still wait WAIT_MS.
        ProcessManager.setDelay(0L);
    }


    /**
     * @return true if the cold interval has elapsed; false otherwise.
     */
    public static boolean isIntervalElapsed() {
        int coldInterval;
        try {
            // The config value is read as whole seconds. A non-numeric or null result throws
            // NumberFormatException and falls back to 1 second.
            coldInterval = Integer.parseInt(ConfigReader.getCachedOrRemote(
                            StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57),
                            StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{})));
        } catch (NumberFormatException e) {
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            coldInterval = 1;
        }
        // For example, an interval of 30 gives 30000 ms. If lastLoadTime was 10000 ms ago, now is
        // still below lastLoadTime + 30000, so the method returns false. An interval above about
        // 2147483 seconds overflows the int.
        int coldMs = coldInterval * 1000;
        long now = System.currentTimeMillis();
        if (now < AdLoader.lastLoadTime + coldMs) {
            Logger.error(TAG, String.format(StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}), coldMs));
            // Integer division truncates, so 1500 ms remaining is logged as 1 second.
            long remainingSeconds = (AdLoader.lastLoadTime + coldMs - now) / 1000L;
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}) + (coldMs / 1000) + StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}) + remainingSeconds + StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            return false;
        }
        return true;
    }

    /** 全屏广告条件判断
     * @return true 满足展示 false 不满足不展示
     */
    public boolean canProceed() {
        // Each failed gate logs a warning and returns at once, so the later config reads and the
        // interval check are skipped.
        if (!ThrottleTimer.isExpired()) {
            Logger.warn(TAG, StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}));
            return false;
        }
        // The expected constant is the receiver of equals, so a null from resolveValue counts as a
        // mismatch and blocks.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57).equals(stringPatt.resolveValue(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57)))) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
            return false;
        }
        if (!isIntervalElapsed()) {
            Logger.warn(TAG, StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}));
            return false;
        }
        String value = ConfigReader.getCachedOrDefault(
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57),
                StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
        // A null cached value fails this check the same way.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57).equals(value)) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            return false;
        }
        // 判断横竖屏是否都不满足条件展示广告
        if (scrollOnline.isCurrentLandscape()) {
            if (AdLoader.getLandscapeBannerVisible()) {
                Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
                return false;
            }
        } else if (AdLoader.getBannerVisible()) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * 初始化入口方法：检查 Activity 后在 UI 线程上执行初始化任务。
     *
     * @param activity 调用方传入的 Activity 实例
     */
    @Override
    public void startWith(Activity activity) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
        // A null activity logs an error and posts nothing.
        if (activity == null) {
            Logger.error(TAG, StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}));
            return;
        }
        //在ui线程上运行
        prSubroutineImplement.runOnUiThread(new SubroutineSweeper(this));
    }

    /**
     * 对所有已加载的单元调用 process
     */
    @SuppressLint("NamingConventionWarning")
    public static void releaseAll() {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));

        // Calls process on every loaded unit without checking canProceed or isReady.
        for (AdLoader ad : prSubroutineImplement.loadedPlugins.values()) {
            ad.process();
        }
    }

    /**
     * 条件满足且已就绪时，在 UI 线程上执行任务
     */
    @Override
    public void release() {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));

        // 首先检查是否满足初始化开屏的条件
        if (!canProceed()) {
            Logger.debug(TAG, StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}));
            return;
        }
        // 判断是否已就绪
        if (!isReady()) {
            Logger.warn(TAG, StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}));
            return;
        }
        // SearchTask gets this instance and runs on the UI thread after release returns.
        prSubroutineImplement.runOnUiThread(new SearchTask(this));
    }

    @SuppressLint("NamingConventionWarning")
    public static void reportState() {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
    }

    @SuppressLint("NamingConventionWarning")
    public static void logReady() {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
    }

    /**
     * @param delay 传给延迟任务的值
     */
    @SuppressLint("NamingConventionWarning")
    public static void setDelay(long delay) {
        getInstance().applyDelay(delay);
    }

    /**
     * Backing implementation for {@link #setDelay(long)}. Schedules both delayed tasks,
     * each posted after {@link #WAIT_MS}.
     *
     * @param coldInterval Value passed on to the tasks.
     */
    @Override
    public void applyDelay(long coldInterval) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57));
        // Both tasks receive the same value and the same WAIT_MS delay.
        schedulePost(coldInterval, WAIT_MS);
        postDelayed(coldInterval, WAIT_MS);
    }

    /**
     * 在 UI 线程上延迟执行 StartTickTask。
     *
     * @param coldInterval 传给任务的值
     * @param WAIT_MS      延迟的毫秒数
     */
    public void postDelayed(long coldInterval, long WAIT_MS) {
        // The WAIT_MS parameter hides the constant. The task and the post use the caller's delay,
        // which is only 2000 when called from applyDelay.
        Runnable poll = new StartTickTask(this, coldInterval, WAIT_MS);
        prSubroutineImplement.runOnUiThreadDelayed(poll, WAIT_MS);
    }

    /**
     * Reports an event and calls AdLoader.recordEventTime before acting on the unit. refresh then
     * picks refreshOnUiThread over loadOnUiThread.
     */
    final void handleResult(AdLoader ad, boolean refresh) {
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 57) + ad.getAdKey());
        EventReporter.scheduleReport(StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
        AdLoader.recordEventTime();
        if (refresh) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, (byte) 57, new byte[]{}));
            ad.refreshOnUiThread();
        } else {
            Logger.debug(TAG, StringDecoder.decode((byte) 57, new byte[]{}, new byte[]{}));
            ad.loadOnUiThread();
        }
    }

    /**
     * 在 UI 线程上延迟执行 ProcessLoopTask。
     *
     * @param coldInterval 传给任务的值
     * @param WAIT_MS      延迟的毫秒数
     */
    public void schedulePost(long coldInterval, long WAIT_MS) {
        // Mirrors postDelayed but queues a ProcessLoopTask. The parameter again hides the
        // constant.
        Runnable tick = new ProcessLoopTask(this, coldInterval, WAIT_MS);
        prSubroutineImplement.runOnUiThreadDelayed(tick, WAIT_MS);
    }

    /**
     * Exposes the fixed 2000 ms delay that applyDelay uses for its posts.
     */
    public static long getTimeoutMs() {
        return WAIT_MS;
    }

}
