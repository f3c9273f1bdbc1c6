package vallaNor.hiEvent.equalityReferenceTemp.taskqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTaskQueueTest {
    private final List<String> ran = new ArrayList<>();

    @Before
    public void freshQueue() {
        MainThreadTaskQueue.getInstance().clear();
    }

    private Runnable task(String name) {
        return () -> ran.add(name + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
    }

    @Test
    public void runsUrgentTasksByPriorityThenTheRestInOrderAndKeepsRunningAfterADrain() {
        MainThreadTaskQueue.postTask(task("deferred"), 1, false);
        MainThreadTaskQueue.post(task("second"), 40);
        MainThreadTaskQueue.post(task("first"), 1);
        MainThreadTaskQueue.getInstance().start();
        assertFalse(MainThreadTaskQueue.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("first", "second", "deferred"), ran);
        assertTrue(MainThreadTaskQueue.isEmpty());

        MainThreadTaskQueue.addTask(task("after the drain"), 60, false, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("after the drain", ran.get(3));
        assertTrue(MainThreadTaskQueue.isEmpty());
    }

    @Test
    public void pausedQueueHoldsRepeatableTasksUntilResumed() {
        MainThreadTaskQueue queue = MainThreadTaskQueue.getInstance();
        queue.pause();
        MainThreadTaskQueue.addTask(task("held"), 40, true, true);
        queue.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.isEmpty());
        assertFalse(MainThreadTaskQueue.isEmpty());
        queue.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("held"), ran);
    }

    @Test
    public void aTaskThatMayNotFailStopsTheQueueWithItsOwnException() {
        IllegalStateException failure = new IllegalStateException("broken");
        MainThreadTaskQueue.post(() -> { throw failure; }, 1);
        MainThreadTaskQueue.getInstance().start();
        RuntimeException stopped = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertSame(failure, stopped.getCause());
    }
}
