package vallaNor.flagInterface.ndm4vltwta.asynctask;

// Runs one queued runnable, then lets SerialExecutor start the next one.
class SerialRunnable implements Runnable
{

    final SerialExecutor executor;
    final Runnable runnable;

    SerialRunnable(SerialExecutor executor, Runnable runnable)
    {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public void run()
    {
        try
        {
            runnable.run();
        }
        finally
        {
            executor.scheduleNext();
        }
    }
}
