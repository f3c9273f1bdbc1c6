/*
 * FutureTask that, once complete, posts its result to the owning AsyncTask unless the task's
 * mTaskInvoked flag is already set.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import crypto.StringCipher;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

class TaskFuture<T> extends FutureTask<T>
{

    final AsyncTask task;

    TaskFuture(AsyncTask task1, Callable<T> callable)
    {
        super(callable);
        task = task1;
    }

    @Override
    protected void done()
    {
        try
        {
            // get does not block here, since done runs only after the future has completed.
            if(!task.mTaskInvoked.get())
                task.postResult(get());
        }
        catch(InterruptedException interruptedException) { }
        catch(ExecutionException executionException)
        {
            // A failure inside the callable surfaces as an unchecked exception keeping the
            // original cause; cancellation posts null instead, and an interrupt is ignored.
            throw new RuntimeException(StringCipher.decipher(new byte[0], new byte[0], (byte) 0xd6), executionException.getCause());
        }
        catch(CancellationException e)
        {
            if(!task.mTaskInvoked.get())
                task.postResult(null);
        }
    }
}
