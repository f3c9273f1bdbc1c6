package vallaNor.flagInterface.overCompileCo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdLoader;
import vallaNor.flagInterface.overCompileCo.adloader.AdFrequencyGate;
import vallaNor.flagInterface.overCompileCo.adloader.AdManager;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.taskqueue.MainThreadTaskQueue;

/** The public ad API (AdFacade, 1-based slots) over adloader.AdManager, on the started launcher. */
@RunWith(RobolectricTestRunner.class)
public class AdFacadeTest {
    private LauncherActivity activity;

    /** A fresh process: the start queue runs again, the manager is new and no ad is on screen. */
    @Before
    public void start() {
        MainThreadTaskQueue.getInstance().clear();
        AdFacade.delegate = new AdManager();
        AdLoader.setMiddleLayout(null);
        AdLoader.setAdStateListener(null);
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AdHubTest.idle();
        if (AdLoader.getAdConfig() != null) {
            AdLoader.getAdConfig().closeAd();
        }
        AdLoader.clickTime = 0;
        AdLoader.lastLoadTime = 0;
    }

    /** The next start in this JVM runs its start queue as a new process would. */
    @After
    public void end() {
        MainThreadTaskQueue.getInstance().clear();
    }

    @Test
    public void requestsPlacesAndShowsAdsAtPositions() {
        AdFacade.scheduleAds();
        AdFacade.scheduleAds();
        RelativeLayout middle = AdLoader.getMiddleLayout();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int attached = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            attached += content.getChildAt(i) == middle ? 1 : 0;
        }
        assertEquals(1, attached);
        assertTrue(AdFacade.isVisible(1, 1));
        AdFacade.showAt(1, 1);
        AdHubTest.idle();
        AdFacade.applyCustomStyle(10, 20, true, 1, 1, 100, 50);
        View banner = middle.getChildAt(0);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(100, lp.width);
        assertEquals(50, lp.height);
        assertEquals(20, lp.bottomMargin);
        assertNotEquals(0, lp.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        middle.setVisibility(View.GONE);
        AdFacade.loadAt(0, 0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdFacade.showAt(1, 3);
        assertSame(AdHubTest.plugin(), AdLoader.getAdConfig());
    }

    @Test
    public void anMrecPlacedWithTextBeforeItsViewExistsKeepsItsSize() {
        AdFacade.scheduleAds();
        AdFacade.showAtWithText(1, 11, "text");
        View mrec = AdLoader.getMiddleLayout().getChildAt(0);
        assertEquals(-1, mrec.getLayoutParams().width);
        assertEquals(-1, mrec.getLayoutParams().height);
    }

    @Test
    public void preloadCycleShowsTheFullScreenAdOnlyPastTheGates() {
        AdFacade.scheduleAds();
        AdLoader.lastLoadTime = System.currentTimeMillis();
        AdFacade.getDelegate().loadDefault(activity, false);
        AdHubTest.idle();
        assertNull(AdLoader.getAdConfig());
        AdLoader.lastLoadTime = 0;
        AdFacade.getDelegate().loadDefault(activity, false);
        AdHubTest.idle();
        assertSame(AdHubTest.plugin(), AdLoader.getAdConfig());
        assertFalse(AdFrequencyGate.shouldShowAd());
        AdHubTest.plugin().closeAd();
        AdHubTest.idle();
        assertNull(AdLoader.getAdConfig());
        AdLoader.recordClickTime();
        assertFalse(AdManager.checkCooldown());
        AdLoader.clickTime = 0;
        assertTrue(AdManager.checkCooldown());
    }
}
