package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Numbered worker threads for AsyncTask.THREAD_POOL_EXECUTOR.
class DefaultThreadFactory implements ThreadFactory
{

    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable)
    {
        return new Thread(runnable, "AsyncTask #" + count.getAndIncrement());
    }
}
