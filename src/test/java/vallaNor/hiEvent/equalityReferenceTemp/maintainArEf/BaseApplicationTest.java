package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vallaNor.flagInterface.resources.app.AppManager;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.TenjinTracker;
import vallaNor.hiEvent.equalityReferenceTemp.flexExit;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void bootstrapsTheMainProcessAndTracksActivities() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.isMainProcess);
        assertSame(app, stringPatt.getContext());

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertSame(activity, AppManager.getInstance().getTopActivity());
        Activity other = Robolectric.buildActivity(Activity.class).create().get();
        assertSame(other, flexExit.getActivity());

        // Tenjin's listeners were registered at start: an event reaches the Tenjin SDK.
        EventBus.removeValueListener("level_done");
        assertTrue(TenjinTracker.sdkInstance.events.contains("level_done"));
    }
}
