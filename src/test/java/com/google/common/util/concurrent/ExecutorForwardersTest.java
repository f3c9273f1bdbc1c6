package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ExecutorForwardersTest {

    @Test
    public void submittedTasksGiveTheirResultsOrFailures() throws Exception {
        ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
        AtomicInteger runs = new AtomicInteger();
        assertEquals("done", MR2nVQNkTF9DfUI3_2.C3(executor, runs::incrementAndGet, "done").get());
        assertNull(MR2nVQNkTF9DfUI3_2.TRker1hUaaznySP6x(executor, runs::incrementAndGet).get());
        assertEquals(2, runs.get());
        assertEquals(5, MR2nVQNkTF9DfUI3_2.oMyU8ogEnvkDaY(executor, () -> 5).get());
        IllegalStateException thrown = new IllegalStateException();
        try {
            MR2nVQNkTF9DfUI3_2.oMyU8ogEnvkDaY(executor, () -> { throw thrown; }).get();
            fail();
        } catch (ExecutionException e) {
            assertSame(thrown, e.getCause());
        }
    }

    @Test
    public void scheduledTasksRunAfterTheirDelays() throws Exception {
        ListeningScheduledExecutorService scheduler =
                MoreExecutors.listeningDecorator(Executors.newScheduledThreadPool(2));
        try {
            assertEquals(3, HWwBJZ4qzKvgWcNXhAnC_2.C3(scheduler, () -> 3, 1, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
            AtomicInteger runs = new AtomicInteger();
            assertNull(HWwBJZ4qzKvgWcNXhAnC_2.TRker1hUaaznySP6x(scheduler, runs::incrementAndGet, 1, TimeUnit.MILLISECONDS)
                    .get(5, TimeUnit.SECONDS));
            assertEquals(1, runs.get());
            CountDownLatch delayed = new CountDownLatch(3);
            CountDownLatch rated = new CountDownLatch(3);
            ScheduledFuture<?> withDelay = HWwBJZ4qzKvgWcNXhAnC_2.Xe9h4NdNY70(scheduler, delayed::countDown, 1, 1, TimeUnit.MILLISECONDS);
            ScheduledFuture<?> atRate = HWwBJZ4qzKvgWcNXhAnC_2.oMyU8ogEnvkDaY(scheduler, rated::countDown, 1, 1, TimeUnit.MILLISECONDS);
            assertTrue(delayed.await(5, TimeUnit.SECONDS));
            assertTrue(rated.await(5, TimeUnit.SECONDS));
            withDelay.cancel(false);
            atRate.cancel(false);
        } finally {
            scheduler.shutdownNow();
        }
    }
}
