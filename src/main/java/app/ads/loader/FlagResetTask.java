/*
 * Clears the owner's posted flag and then runs the wrapped task, so the flag is already false even
 * if that task throws.
 */
package app.ads.loader;

class FlagResetTask implements Runnable {
    final DeferredRunner owner;
    final Runnable task;

    FlagResetTask(DeferredRunner host, Runnable realTask) {
        owner = host;
        task = realTask;
    }

    @Override
    public void run() {
        owner.posted = false;
        task.run();
    }
}
