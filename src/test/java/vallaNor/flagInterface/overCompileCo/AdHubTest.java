package vallaNor.flagInterface.overCompileCo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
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
        AdLoader.setAdStateListener(null);
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
        if (AdLoader.getAdConfig() != null) {
            AdLoader.getAdConfig().closeAd();
        }
    }

    /** The next start in this JVM runs its start queue as a new process would. */
    @After
    public void end() {
        MainThreadTaskQueue.getInstance().clear();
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
        launcher.stop().restart().start().resume();
        assertFalse(max.paused3);
        launcher.pause().stop().destroy();
        assertFalse(max.isShowing());
    }

    /** The app-open switch is read under a hidden key, so under the stand-ins no app-open ad shows on return. */
    @Test
    public void appOpenAdStopsAtItsHiddenSwitchOnReturn() {
        AdLoader.lastLoadTime = 0;
        launcher.pause().stop().restart().start().resume();
        idle();
        assertFalse(AdLoader.getCanShow());
    }

    /** The SDK tells the hub that it is ready, so the modules run after a start; a config keeps the plugins on. */
    @Test
    public void modulesRunAfterTheSdkIsReadyAndShowTheBannerOverlayTheSlotAdAndTheRewardedAd() {
        ovePaneAudio.scheduleEnabled = debuggerExi.liEnabled = desiConHar.paused4 = desiConHar.started = false;
        end();
        start();
        assertTrue(desiConHar.started);
        assertTrue(ovePaneAudio.scheduleEnabled && debuggerExi.liEnabled);
        diDefi.loadConfigOnMainThread("{}");
        idle();
        assertTrue(plugin().isLoggingEnabled());
        assertTrue(plugin().isReady10() && AdLoader.getBannerLayout().getChildCount() > 0);
        AdLoader.lastLoadTime = 0;
        AdLoader.clickTime = 0;
        debuggerExi.showAd(false, false, false);
        idle();
        assertSame(plugin(), AdLoader.getAdConfig());
        assertFalse(plugin().hasPending());
        plugin().closeAd();
        objeSerialization.launchPendingAd();
        idle();
        assertSame(plugin(), AdLoader.getAdConfig());
        assertFalse(plugin().isActive());
    }

    @Test
    public void pickerHandsTheRequestToTheBestPricedFormat() {
        plugin().setSecondaryRatio(5.0);
        plugin().setDelay(2.0);
        assertTrue(debuggerExi.buildAndRunTasks(true));
        idle();
        assertSame(plugin(), AdLoader.getAdConfig());
        assertFalse(plugin().isReady9());
        assertTrue(plugin().hasPending());
    }

    /** Partner priorities switch the plugins off and on; leaving partner mode applies the configured default list. */
    @Test
    public void partnerPrioritiesSwitchPluginsOffAndOnAndTheDefaultListComesBack() {
        desiConHar.coPrinterAssign(MaxAdManager.AD_KEY, 0);
        desiConHar.haIntegerChil(true, 1);
        assertFalse(plugin().isLoggingEnabled());
        assertEquals(RunState.RANKED, prSubroutineImplement.resolveStatus());
        desiConHar.coPrinterAssign(MaxAdManager.AD_KEY, 2);
        desiConHar.haIntegerChil(true, 1);
        assertTrue(plugin().isLoggingEnabled());
        desiConHar.qualifiedBuiRa();
        assertTrue(prSubroutineImplement.versionCodes.isEmpty());
        diDefi.loadConfigOnMainThread("{\"default_priorities\":{\"" + MaxAdManager.AD_KEY + "\":1}}");
        idle();
        desiConHar.haIntegerChil(false, 0);
        assertTrue(plugin().isLoggingEnabled());
        assertEquals(RunState.DEFAULT, prSubroutineImplement.resolveStatus());
    }

    @Test
    public void configRefreshStopsThePluginsOnlyWhenNoModuleRuns() {
        ovePaneAudio.scheduleEnabled = true;
        debuggerExi.liEnabled = objeSerialization.scheduled = desiConHar.paused4 = false;
        diDefi.loadConfigOnMainThread("{}");
        idle();
        assertTrue(plugin().isLoggingEnabled());
        ovePaneAudio.scheduleEnabled = false;
        diDefi.loadConfigOnMainThread("{}");
        idle();
        assertFalse(plugin().isLoggingEnabled());
        assertTrue(desiConHar.paused4);
    }

    @Test
    public void remoteValuesReachTheConfigCacheWhileTheHubListens() {
        desiConHar.start(launcher.get());
        stringPatt.dispatchEvent("ad_interval", "30");
        idle();
        assertEquals("30", ConfigReader.getCachedOrDefault("ad_interval", "1"));
    }
}
