package vallaNor.hiEvent.equalityReferenceTemp.informationLiHash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Test
    public void postedMessagesReachRegisteredListenersOnTheMainThread() {
        EventBus bus = EventBus.getInstance();
        List<String> heard = new ArrayList<>();
        MessageListener always = (code, obj) -> heard.add(code + " " + obj);
        assertTrue(bus.register(always));
        assertFalse(bus.register(always));

        bus.post(MessageCodes.MSG_CODE_3, "x");
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        bus.post(MessageCodes.MSG_CODE_10, "y");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("3 x", "10 y"), heard);
        assertTrue(bus.unregister(always));
    }

    @Test
    public void aListenerThatUnregistersWhileHearingLetsTheOthersHearToo() {
        EventBus bus = EventBus.getInstance();
        List<String> heard = new ArrayList<>();
        bus.register(new MessageListener() {
            @Override public void onMessage(int code, Object obj) { bus.unregister(this); }
        });
        bus.register((code, obj) -> heard.add(code + " " + obj));
        bus.post(MessageCodes.MSG_CODE_3, "x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("3 x"), heard);
    }
}
