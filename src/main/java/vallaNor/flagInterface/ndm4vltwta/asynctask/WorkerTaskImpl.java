package vallaNor.flagInterface.ndm4vltwta.asynctask;

// Runs doInBackground on the worker thread and posts the result to the handler.
class WorkerTaskImpl<Params, Result> extends AsyncTaskWorker<Params, Result>
{

    final AsyncTask<Params, ?, Result> task;

    WorkerTaskImpl(AsyncTask<Params, ?, Result> task)
    {
        this.task = task;
    }

    @Override
    public Result call() throws Exception
    {
        task.mTaskInvoked.set(true);
        return task.postResult(task.doInBackground(params));
    }
}
