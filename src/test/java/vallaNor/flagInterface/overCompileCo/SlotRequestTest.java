package vallaNor.flagInterface.overCompileCo;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vallaNor.hiEvent.equalityReferenceTemp.analytics2.EventBus;

/** A slot request that no plugin takes. */
@RunWith(RobolectricTestRunner.class)
public class SlotRequestTest {

    @Test
    public void aRequestThatNoPluginTakesClearsTheEventHandlers() {
        List<String> heard = new ArrayList<>();
        EventBus.addNameListener("test", heard::add);
        EventBus.fireName("before");
        debuggerExi.showAd(false, true, false);
        EventBus.fireName("after");
        assertEquals(List.of("before"), heard);
    }
}
