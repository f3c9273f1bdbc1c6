/*
 * Executor that queues runnables and hands them to AsyncTask.THREAD_POOL_EXECUTOR one at a time.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

class SerialExecutor
    implements Executor
{

    final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    Runnable active;
    
    protected synchronized void scheduleNext()
    {
        Runnable runnable = tasks.poll();
        active = runnable;
        if(runnable != null)
            AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
    }

    @Override
    public synchronized void execute(final Runnable runnable)
    {
        tasks.offer(new SerialRunnable(this, runnable));
        // active changes only in scheduleNext, so while it is non-null new runnables just wait in
        // the queue; an empty poll sets it back to null.
        if(active == null)
            scheduleNext();
    }

    SerialExecutor()
    {
        active = null;
    }
}
