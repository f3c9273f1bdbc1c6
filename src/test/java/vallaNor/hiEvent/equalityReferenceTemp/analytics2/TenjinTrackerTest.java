package vallaNor.hiEvent.equalityReferenceTemp.analytics2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tenjin.android.TenjinSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vallaNor.flagInterface.core.prefs.RemoteConfig;
import vallaNor.flagInterface.smarGlobalCal.LauncherActivity;
import vallaNor.hiEvent.equalityReferenceTemp.stringPatt;
import vallaNor.moFont.popAs.EventReporter;

/** Tenjin tracking from the program's start, and the analytics event bus that feeds it. */
@RunWith(RobolectricTestRunner.class)
public class TenjinTrackerTest {

    /** The attribution callback's class is looked up by a hidden name, so under the stand-ins no attribution is asked for. */
    @Test
    public void activityStartConnectsAndSendsAllowedEventsButAsksNoAttribution() throws Exception {
        TenjinSDK.attributionInfo.put("campaign", "summer");
        int connectsBefore = TenjinTracker.sdkInstance == null ? 0 : TenjinTracker.sdkInstance.connectCount;
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(TenjinTracker.sdkInstance.connectCount > connectsBefore);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("", RemoteConfig.getString("campaign", ""));

        stringPatt.dispatchEvent("tenjin_events", "[\"level_done\"]");
        EventReporter.scheduleReport("level_done", "7");
        EventReporter.scheduleReport("not_listed", "1");
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = TenjinTracker.sdkInstance.events;
        assertEquals("level_done", events.get(events.size() - 1));
    }

    @Test
    public void eachRegistrationIsReachedByItsDispatcherOnly() {
        List<String> heard = new ArrayList<>();
        EventBus.addNameListener("t", hear(heard, "name"));
        EventBus.addPathListener("t", hear(heard, "path"));
        EventBus.addLabelListener("t", hear(heard, "label"));
        EventBus.addCodeListener("t", hear(heard, "code"));
        EventBus.addTextListener("t", hear(heard, "text"));
        EventBus.addValueListener("t", hear(heard, "value"));
        EventBus.addIdListener("t", hear(heard, "id"));
        EventBus.addSizeListener("t", hear(heard, "size"));
        EventBus.addIndexListener("t", hear(heard, "index"));
        EventBus.addCountListener("t", hear(heard, "count"));
        EventBus.addDepthListener("t", hear(heard, "depth"));
        EventBus.addTotalListener("t", hear(heard, "total"));
        EventBus.addTickListener("t", hear(heard, "tick"));
        EventBus.addRecordListener("t", hear(heard, "record"));
        EventBus.addEventListener("t", hear(heard, "event"));
        EventBus.addTask("t", () -> heard.add("task"));
        EventBus.addTickListener("t", hear(heard, "tick2"));

        EventBus.fireName("a");
        EventBus.removeNameListener("b");
        EventBus.removeTagListener("c");
        EventBus.removeLabelListener("d");
        EventBus.removePathListener("e");
        EventBus.removeValueListener("f");
        EventBus.fireLevel(1);
        EventBus.eventRecordHandlers(2);
        EventBus.fireIndex(3);
        EventBus.fireCount(4);
        EventBus.fireRecord(5);
        EventBus.fireTimer(6);
        EventBus.fireTick(7);
        EventBus.fireEventRecord(new ImpressionData());
        EventBus.postEventRecord("sku", "{}", "sig", 0.99, "EUR");
        EventBus.levelHandlers();
        assertEquals(List.of("name:a", "path:b", "label:c", "code:d", "text:e", "value:f", "id:1", "size:2", "index:3",
                "count:4", "depth:5", "total:6", "tick2:7", "record", "event", "task"), heard);
    }

    private static <T> Consumer<T> hear(List<String> heard, String name) {
        return message -> heard.add(message instanceof String || message instanceof Integer ? name + ":" + message : name);
    }
}
