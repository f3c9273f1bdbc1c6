package vallaNor.moFont.popAs;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;

/** The milestone prompts: the first one needs two opens and an app installed two days or more. */
@RunWith(RobolectricTestRunner.class)
public class WorkerTest {

    @Test
    public void firstPromptWaitsUntilTheAppIsTwoDaysOld() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        List<String> prompts = new ArrayList<>();
        EventBus.addPathListener("test", prompts::add);

        Worker today = new Worker();
        today.onOpen();
        today.onOpen();
        assertEquals(0, prompts.size());

        ReflectionHelpers.setStaticField(stringPatt.class, "firstSeenTime", System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L);
        Worker threeDaysOn = new Worker();
        threeDaysOn.onOpen();
        threeDaysOn.onOpen();
        assertEquals(1, prompts.size());
    }
}
