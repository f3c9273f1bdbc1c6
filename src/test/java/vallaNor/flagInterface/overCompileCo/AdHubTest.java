package vallaNor.flagInterface.overCompileCo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.loader.AdLoader;
import app.ads.loader.MaxAdManager;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.config.ConfigReader;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.hiEvent.equalityReferenceTemp.taskCustom.diDefi;
import vallaNor.hiEvent.equalityReferenceTemp.taskqueue.MainThreadTaskQueue;

/** The lifecycle hub desiConHar and its registry, driven by the launcher's start and lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class AdHubTest {
    private ActivityController<LauncherActivity> launcher;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static AdLoader plugin() {
        return prSubroutineImplement.loadedPlugins.get(MaxAdManager.AD_KEY);
    }

    /** A fresh process: the start queue runs again and no ad is on screen. */
    @Before
    public void start() {
        MainThreadTaskQueue.getInstance().clear();
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
        if (AdLoader.getAdConfig() != null) {
            AdLoader.getAdConfig().closeAd();
        }
    }

    @Test
    public void startLoadsThePluginsAndTheLifecycleReachesThem() {
        AdLoader max = plugin();
        assertEquals(1, prSubroutineImplement.loadedPlugins.size());
        assertSame(launcher.get(), max.activity);
        assertTrue(max.configured);
        assertTrue(max.isShowing() && max.isReady9() && max.hasPending());
        launcher.pause();
        assertTrue(max.paused3);
        launcher.stop();
        assertTrue(prSubroutineImplement.paused);
        launcher.restart().start().resume();
        assertFalse(max.paused3);
        assertFalse(prSubroutineImplement.paused);
        launcher.pause().stop().destroy();
        assertTrue(desiConHar.started);
        assertFalse(max.isShowing());
    }

    @Test
    public void appOpenAdShowsOnReturnOnceTheIntervalHasPassed() {
        AdLoader.lastLoadTime = System.currentTimeMillis();
        launcher.pause().stop().restart().start().resume();
        idle();
        assertFalse(AdLoader.getCanShow());
        AdLoader.lastLoadTime = 0;
        launcher.pause().stop().restart().start().resume();
        idle();
        assertSame(plugin(), AdLoader.getAdConfig());
        assertFalse(plugin().isShowing());
    }
}
