package vallaNor.flagInterface.smarGlobalCal;

/**
 * Waits until the product queries started by {@link InitTask} have answered, then tells the game: setup done when
 * the in-app and the subscription queries succeeded, otherwise the last billing error.
 */
class CompletionWaiter implements Runnable {
    final InitTask task;

    CompletionWaiter(InitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            progressEx.readyLatch.await();
        } catch (InterruptedException e) {
            progressEx.referFlag = false;
            progressEx.postHeapError(-1, e.getMessage());
            return;
        }
        if (progressEx.queryPending && progressEx.consumeActive) {
            progressEx.initDone = true;
            progressEx.activity.runTask(new SetupDoneTask());
        } else {
            progressEx.referFlag = false;
            if (progressEx.lastBillingResult != null) {
                progressEx.postHeapError(progressEx.lastBillingResult.getResponseCode(), progressEx.lastBillingResult.getDebugMessage());
            } else {
                progressEx.postHeapError(-1, "");
            }
        }
    }
}
