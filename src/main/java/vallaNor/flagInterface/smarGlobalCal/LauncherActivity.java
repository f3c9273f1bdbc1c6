/*
 * Hosts the app's launcher screen and forwards its lifecycle events to plugin, exit and
 * event-reporting helpers. Each of onStart, onResume, onPause, onStop and onRestart checks
 * MainThreadTaskQueue first. If the queue is empty, it calls the helper hook directly; otherwise
 * it enqueues a task built from this activity. onCreate seeds that queue through scheduleTasks, so
 * hooks arriving early wait behind startup work. onDestroy tears the helpers down and then ends
 * the app's processes.
 */
package vallaNor.flagInterface.smarGlobalCal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.flagInterface.core.support.Logger;
import vallaNor.flagInterface.overCompileCo.desiConHar;
import vallaNor.hiEvent.equalityReferenceTemp.taskqueue.MainThreadTaskQueue;
import vallaNor.hiEvent.equalityReferenceTemp.maintainArEf.EventTracker;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.config.ExitConfig;
import vallaNor.moFont.ideLocal.parenthesesBenefit;
import vallaNor.moFont.popAs.EventReporter;

import quaviZa.statusPoItem.inputpanel.BaseActivity;

import app.ads.loader.AdLoader;

public class LauncherActivity extends BaseActivity
{
    private static final String LOG_TAG = crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{});
    /**
     * onRestart skips its session-restart work while this is true.
     */
    boolean cleanedUp = false;
    /**
     * Set true in onStop and cleared in onRestart.
     */
    boolean stopped = false;

    // Kills the app's other processes first, then this one.
    private void killAllProcesses()
    {
        try
        {
            android.app.ActivityManager am = getSystemService(android.app.ActivityManager.class);
            java.util.List<android.app.ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            for (android.app.ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
            {
                if (appProcess.pid != android.os.Process.myPid())
                {
                    android.os.Process.killProcess(appProcess.pid);
                }
            }
        }
        catch (Exception e)
        {
        }
        // The own process is killed last: killing it earlier would end execution before the loop
        // reached the other processes.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Stop-time hook that runs either directly from onStop or later through InvokeTask when the
     * queue still had work.
     */
    final void cleanupOnStop()
    {
        Logger.info(LOG_TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
        desiConHar.onStopPlugins();
        progressEx.emptyCallback();
    }

    /**
     * Asks desiConHar to check against BaseActivity.getCurrentActivity() rather than this, so the
     * target is whichever activity is current when this runs. Any exception is logged by its
     * message and not rethrown.
     */
    final void restartSession()
    {
        try
        {
            Logger.info(LOG_TAG, crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}));
            desiConHar.checkAndRequest(BaseActivity.getCurrentActivity());
        }
        catch (Exception e)
        {
            Logger.error(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Queues FileStateTask and StartupTask, then starts the queue's processing. The lifecycle
     * hooks that test MainThreadTaskQueue.isEmpty() defer their work while these tasks remain.
     */
    public void scheduleTasks()
    {
        MainThreadTaskQueue.post(new FileStateTask(this), 1);
        MainThreadTaskQueue.addTask(new StartupTask(this), 40, true, true);
        MainThreadTaskQueue.getInstance().start();
    }

    protected void initPlugins()
    {
        parenthesesBenefit.initialize(this);
        desiConHar.start(this);
    }

    /**
     * Plugins are initialized before the Play Services check. The ad loader's last-show time is
     * then set to now.
     */
    protected void initServices()
    {
        Logger.info(LOG_TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
        initPlugins();
        progressEx.checkPlayServices(this);
        AdLoader.setLastShowTime(System.currentTimeMillis());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only the key-down of Back is acted on, so one press triggers one dialog or event, not
        // two.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            {
                final String TAG = LOG_TAG;
                Logger.debug(TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
                // When the exit dialog is enabled, the event is tracked and ConfirmDialog is
                // shown. Otherwise only the event is tracked.
                if (!ExitConfig.isExitDialogDisabled())
                {
                    EventTracker.getInstance().sendWithContext(getApplicationContext(), TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
                    ConfirmDialog.getInstance().show(this);
                }
                else
                {
                    EventTracker.getInstance().sendWithContext(getApplicationContext(), TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
                }
            }
        }
        // For Back, the && short-circuits to false without calling super, so the framework's
        // default Back handling never runs for either key-down or key-up. Other keys return
        // super's result.
        return event.getKeyCode() != KeyEvent.KEYCODE_BACK && super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // progressEx gets the first chance at every result. The activity's default handling runs
        // only when it reports the result as not handled.
        if (!progressEx.handleActivityResult(requestCode, resultCode, intent))
        {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Logger.info(LOG_TAG, crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}));
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}));
        super.onCreate(savedInstanceState);
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}));
        // Failures here are caught as Throwable and logged, so the rest of onCreate still runs.
        try
        {
            flexExit.onCreate(this, savedInstanceState);
        }
        catch (Throwable t)
        {
            Logger.error(LOG_TAG, crypto.StringDecoder.decodeLeadingKey((byte) -121, new byte[]{}, new byte[]{}) + t.getMessage());
        }
        EventReporter.initWithActivity(this);
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decodeLeadingKey((byte) -121, new byte[]{}, new byte[]{}));
        getWindow().setBackgroundDrawableResource(android.R.color.black);
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decodeLeadingKey((byte) -121, new byte[]{}, new byte[]{}));
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
        // The log listener is registered before scheduleTasks, so it is already in place when the
        // queued startup tasks run.
        BaseActivity.setLogListener(new LogListener());
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decodeLeadingKey((byte) -121, new byte[]{}, new byte[]{}));
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
        scheduleTasks();
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}));
        EventTracker.getInstance().sendWithContext(getApplicationContext(), crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}), crypto.StringDecoder.decodeLeadingKey((byte) -121, new byte[]{}, new byte[]{}));
        Logger.info(LOG_TAG, crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}));
    }

    @Override
    protected void onDestroy()
    {
        Logger.info(LOG_TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
        // After the framework's own teardown, the plugins and progressEx resources are released
        // before any process is killed, because nothing runs after the kill.
        super.onDestroy();
        desiConHar.onSdkReady();
        progressEx.releaseResources();
        // If exit notification is off, every process of the app is killed. If it is on, exit
        // listeners are notified first and only this process is killed.
        if (!ExitConfig.shouldNotifyOnExit())
        {
            killAllProcesses();
        }
        else
        {
            AppManager.getInstance().notifyExitListeners();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the newest one, not the launch
        // intent.
        setIntent(intent);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        final String TAG = LOG_TAG;
        Logger.info(TAG, crypto.StringDecoder.decodeLeadingKey((byte) -121, new byte[]{}, new byte[]{}));
        // Pauses plugins now if startup work is done. Otherwise it posts CompileStartTask to run
        // after the pending tasks.
        if (MainThreadTaskQueue.isEmpty())
        {
            Logger.info(TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
            desiConHar.onPausePlugins();
        }
        else
        {
            Logger.info(TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
            MainThreadTaskQueue.postTask(new CompileStartTask(this), 1010, false);
        }
        // The exit helper and parenthesesBenefit get their own try block. A failure there is
        // logged and does not stop EventReporter.finishOnUi from running.
        try
        {
            flexExit.onActivityPaused(this);
            parenthesesBenefit.pauseActivity(this);
        }
        catch (Throwable t)
        {
            Logger.error(LOG_TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121) + t.getMessage());
        }
        try
        {
            EventReporter.finishOnUi();
        }
        catch (Throwable t)
        {
            Logger.error(LOG_TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121) + t.getMessage());
        }
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        Logger.debug(LOG_TAG, crypto.StringDecoder.decode(new byte[]{}, (byte) -121, new byte[]{}));
        stopped = false;
        // An event report is scheduled and the session restarts, either at once or through
        // PurgeTask if the queue is busy.
        if (!cleanedUp)
        {
            EventReporter.scheduleReport(crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121), null);
            if (MainThreadTaskQueue.isEmpty())
            {
                restartSession();
            }
            else
            {
                MainThreadTaskQueue.addTask(new PurgeTask(this), 45, false, true);
            }
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        Logger.info(LOG_TAG, crypto.StringDecoder.decodeLeadingKey((byte) -121, new byte[]{}, new byte[]{}));
        // Resumes plugins directly only when the queue is empty. Otherwise FlushTask carries the
        // resume.
        if (MainThreadTaskQueue.isEmpty())
        {
            desiConHar.onResumePlugins();
        }
        else
        {
            MainThreadTaskQueue.addTask(new FlushTask(this), 80, false, true);
        }
        // The try blocks mirror onPause, so a failure in one helper cannot skip the EventReporter
        // refresh.
        try
        {
            flexExit.onActivityResumed(this);
            parenthesesBenefit.resumeActivity(this);
        }
        catch (Throwable t)
        {
            Logger.error(LOG_TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121) + t.getMessage());
        }
        try
        {
            EventReporter.refreshOnUi();
        }
        catch (Throwable t)
        {
            Logger.error(LOG_TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121) + t.getMessage());
        }
    }

    @Override
    protected void onStart()
    {
        Logger.info(LOG_TAG, crypto.StringDecoder.decodeLeadingKey((byte) -121, new byte[]{}, new byte[]{}));
        super.onStart();
        // When startup tasks are still pending, plugin start and progressEx.emptyHook are handed
        // to CompileInitTask.
        if (MainThreadTaskQueue.isEmpty())
        {
            desiConHar.notifyPluginsStart();
            progressEx.emptyHook();
        }
        else
        {
            MainThreadTaskQueue.addTask(new CompileInitTask(this), 60, false, true);
        }
    }

    @Override
    protected void onStop()
    {
        Logger.info(LOG_TAG, crypto.StringDecoder.decodeTrailingKey(new byte[]{}, new byte[]{}, (byte) -121));
        super.onStop();
        stopped = true;
        // A Handler created without a Looper binds to the calling thread's looper, here the main
        // thread. ConnectionCheckTask runs 200 ms later whether or not the queue is busy.
        new Handler().postDelayed(new ConnectionCheckTask(this), 200);
        // Runs cleanupOnStop now, or defers it through InvokeTask when the queue is busy.
        if (MainThreadTaskQueue.isEmpty())
        {
            cleanupOnStop();
        }
        else
        {
            MainThreadTaskQueue.postTask(new InvokeTask(this), 2000, false);
        }
    }
}
