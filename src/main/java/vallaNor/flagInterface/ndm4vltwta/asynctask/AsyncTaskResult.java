package vallaNor.flagInterface.ndm4vltwta.asynctask;

// Carries a task and its result or progress values to MessageHandler.
class AsyncTaskResult
{

    final AsyncTask task;
    final Object[] data;

    AsyncTaskResult(AsyncTask task, Object... data)
    {
        this.task = task;
        this.data = data;
    }
}
