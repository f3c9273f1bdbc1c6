package vallaNor.flagInterface.ndm4vltwta.asynctask;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.AsyncTask.Status;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vallaNor.flagInterface.core.support.Logger;

@RunWith(RobolectricTestRunner.class)
public class AsyncTaskAndCachesTest {

    /** Counts in the background, reporting each step; every callback notes whether it ran on the main thread. */
    private static class CountTask extends AsyncTask<Integer, Integer, String> {
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch release = new CountDownLatch(1);

        private void note(String event) {
            events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@worker"));
        }

        @Override protected String doInBackground(Integer... counts) {
            note("background");
            for (int i = 1; i <= counts[0]; i++) {
                publishProgress(i);
            }
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return "interrupted";
            }
            return "counted " + counts[0];
        }
        @Override protected void onProgressUpdate(Integer... values) { note("progress " + values[0]); }
        @Override protected void onPostExecute(String result) { note(result); }
        @Override protected void onCancelled(String result) { note("cancelled"); }
    }

    private static void idleUntil(CountTask task, String event) throws InterruptedException {
        for (int i = 0; i < 500 && !task.events.contains(event); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void asyncTaskRunsInTheBackgroundAndReportsOnTheMainThread() throws Exception {
        CountTask task = new CountTask();
        assertSame(task, task.execute(2));
        task.release.countDown();
        assertEquals("counted 2", task.get(10, TimeUnit.SECONDS));
        idleUntil(task, "counted 2@main");
        assertEquals(List.of("background@worker", "progress 1@main", "progress 2@main", "counted 2@main"), task.events);
        assertEquals(Status.FINISHED, task.getStatus());

        CountTask cancelled = new CountTask();
        cancelled.execute(0);
        assertTrue(cancelled.cancel(true));
        idleUntil(cancelled, "cancelled@main");
        assertTrue(cancelled.isCancelled());
        assertTrue(cancelled.events.contains("cancelled@main"));
    }

    /** A key's file name is encoded with a hidden charset: under the stand-ins a key has no file, and a put stops there. */
    @Test
    public void diskCacheHasNoFileForAKey() {
        Logger.init(RuntimeEnvironment.getApplication(), "game");
        DiskBitmapCache cache = new DiskBitmapCache("images", 1024 * 1024, RuntimeEnvironment.getApplication());
        assertNull(cache.getFilePath("a"));
        assertThrows(NullPointerException.class, () -> cache.put("a", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void memoryCacheEvictsTheLeastRecentlyUsedAndArrayHelpers() {
        BitmapCacheManager memory = new BitmapCacheManager(100);
        Bitmap first = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888); // 39 KB each
        Bitmap second = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        memory.put("first", first);
        memory.put("second", second);
        assertSame(first, memory.get("first"));
        memory.put("third", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        assertSame(first, memory.get("first"));
        assertNull(memory.get("second"));

        assertEquals(20, ArrayPoolUtils.idealSize(17));
        assertEquals(5, ArrayPoolUtils.roundUpIntSize(5));
        assertEquals(13, ArrayPoolUtils.roundUpIntSize(6));
        assertSame(ArrayPoolUtils.getArrayForClass(String.class), ArrayPoolUtils.getArrayForClass(String.class));
        assertArrayEquals(new String[0], ArrayPoolUtils.getArrayForClass(String.class));
        assertTrue(ArrayPoolUtils.containsObject(new String[]{"a", null}, null));
        assertTrue(ArrayPoolUtils.containsInt(new int[]{3, 4}, 4));
        assertTrue(ArrayPoolUtils.prefixEquals(new byte[]{1, 2, 3}, new byte[]{1, 2, 4}, 2));
    }
}
