/*
 * Runs background work in the style of Android's AsyncTask. executeOnExecutor moves a task from
 * PENDING to RUNNING, calls onPreExecute on the calling thread, stores the params in the worker
 * and submits the FutureTask to an executor. postResult and publishProgress send messages through
 * one static MessageHandler. finish chooses onCancelled or onPostExecute based on the cancel flag,
 * then marks the task FINISHED. Each instance can be executed only once.
 */
package vallaNor.flagInterface.ndm4vltwta.asynctask;

import android.os.AsyncTask.Status;

import crypto.StringCipher;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AsyncTask<Params, Progress, Result> {
    private static final int CORE_POOL_SIZE = 5;
    
    private static final int MAXIMUM_POOL_SIZE = 128;
    
    private static final int KEEP_ALIVE_SECONDS = 1;
    
    private static final MessageHandler sHandler = new MessageHandler();
    
    private static final int MESSAGE_POST_RESULT = 0x1;
    
    private static final int MESSAGE_POST_PROGRESS = 0x2;
    
    /**
     * The shared pool keeps 5 core threads and queues up to 8 more tasks, then adds threads up to
     * 128. With the standard ThreadPoolExecutor, a task beyond 136 pending at once (128 threads
     * plus 8 queued) is rejected with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(8);
    
    private static final ThreadFactory sThreadFactory = new DefaultThreadFactory();
    
    public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, sPoolWorkQueue,
            sThreadFactory);
    
    /**
     * This field is volatile so that a change made by setDefaultExecutor is seen by every thread
     * that later calls execute.
     */
    private static volatile Executor sDefaultExecutor = THREAD_POOL_EXECUTOR;
    
    /**
     * The serial executor is offered as an option; it is not the default.
     */
    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();
    
    /**
     * Set by cancel, and read by finish and publishProgress to choose callbacks.
     */
    private final AtomicBoolean mCancelled = new AtomicBoolean();
    
    final AtomicBoolean mTaskInvoked = new AtomicBoolean();
    
    private volatile Status mStatus = Status.PENDING;
    
    private final AsyncTaskWorker<Params, Result> mWorker;
    
    private final FutureTask<Result> mFuture;
    
    public AsyncTask() {
        // The worker gets a reference to this task, and the future is built from that worker, so
        // submitting mFuture runs the worker.
        mWorker = new WorkerTaskImpl(this);
        mFuture = new TaskFuture(this, this.mWorker);
    }
    
    final Result postResult(Result result) {
        // The result is wrapped together with this task and sent to the handler; the same value is
        // also returned to the caller.
        sHandler.obtainMessage(MESSAGE_POST_RESULT, new AsyncTaskResult(this, result))
                .sendToTarget();
        return result;
    }
    
    public static void setDefaultExecutor(Executor exec) {
        sDefaultExecutor = exec;
    }
    
    protected abstract Result doInBackground(Params... params);
    
    protected void onPreExecute() {
    }
    
    final void finish(Result result) {
        if (isCancelled()) {
            onCancelled(result);
        } else {
            onPostExecute(result);
        }
        // The status is set to FINISHED only after the callback has returned.
        this.mStatus = Status.FINISHED;
    }
    
    protected void onPostExecute(Result result) {
    }
    
    protected void onCancelled(Result result) {
    }
    
    protected void onProgressUpdate(Progress... values) {
    }
    
    protected final void publishProgress(Progress... values) {
        // Once the task is cancelled, progress updates are dropped instead of posted.
        if (!isCancelled()) {
            sHandler.obtainMessage(MESSAGE_POST_PROGRESS,
                    new AsyncTaskResult(this, values)).sendToTarget();
        }
    }
    
    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        return this.executeOnExecutor(AsyncTask.sDefaultExecutor, params);
    }
    
    public final AsyncTask<Params, Progress, Result> executeOnExecutor(Executor executor,
            Params... params) {
        // Only a PENDING task may start; a RUNNING or FINISHED task throws IllegalStateException.
        if (this.mStatus != Status.PENDING) {
            switch (this.mStatus) {
                case RUNNING:
                    throw new IllegalStateException(StringCipher.decode((byte) 0x84, new byte[] { 
                            },
                            new byte[] {   }));
                case FINISHED:
                    throw new IllegalStateException(StringCipher.decode((byte) 0x84, new byte[] {   },
                            new byte[] {
                           }));
                case PENDING:
                default:
            }
        }
        
        this.mStatus = Status.RUNNING;
        
        this.onPreExecute();
        
        // The params are stored before submission so the worker has them when it runs.
        this.mWorker.params = params;
        executor.execute(this.mFuture);
        
        return this;
    }
    
    /**
     * Runs a plain Runnable on the current default executor, with no status or callbacks involved.
     */
    public static void execute(Runnable runnable) {
        sDefaultExecutor.execute(runnable);
    }
    
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The flag is set before the future is cancelled, so isCancelled is true even when the
        // future has already completed and cancel returns false.
        this.mCancelled.set(true);
        return this.mFuture.cancel(mayInterruptIfRunning);
    }
    
    public final boolean isCancelled() {
        return this.mCancelled.get();
    }
    
    /**
     * Blocks until the future completes, and throws if it was cancelled or failed.
     */
    public final Result get() throws InterruptedException, ExecutionException {
        return this.mFuture.get();
    }
    
    public final Result get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        return this.mFuture.get(timeout, unit);
    }
    
    public final Status getStatus() {
        return this.mStatus;
    }
}
