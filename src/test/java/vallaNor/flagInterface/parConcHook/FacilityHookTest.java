package vallaNor.flagInterface.parConcHook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacilityHookTest {

    @Test
    public void popupShowsOverEachActivityAndItsCloseButtonClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FacilityHook hook = FacilityHook.getInstance();
        hook.showPopup(activity);
        assertTrue(hook.popupWindow.isShowing());

        hook.popupWindow.getContentView().findViewById(runnableDispatcher.R.id.close_button).performClick();
        assertNull(hook.popupWindow);

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        hook.showPopup(next);
        assertSame(next.getWindow().getDecorView(), hook.container.getRootView());

        AtomicReference<Boolean> result = new AtomicReference<>();
        hook.startFacility(activity, result::set);
        assertFalse(result.get());
    }
}
