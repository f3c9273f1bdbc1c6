/*
 * A Callable that carries the task's params, which executeOnExecutor sets before submitting the
 * task.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import java.util.concurrent.Callable;

abstract class AsyncTaskWorker<Params, Result> implements Callable<Result> {
    Params[] params;
}
