package vallaNor.hiEvent.equalityReferenceTemp.maintainArEf;

/** Runs the start-up send again on a new thread, once the id may have been resolved. */
class DeferredSender implements Runnable {

    final RetryFetchThread thread;

    DeferredSender(RetryFetchThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        new RetryFetchThread(thread.owner, thread.context).start();
    }
}
