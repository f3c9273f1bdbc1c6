/*
 * Runnable that, when run, passes its stored task to prSubroutineImplement.runTask rather than
 * running it directly.
 */
package vallaNor.flagInterface.overCompileCo;

class RunnableWrapper implements Runnable {
    final Runnable task;

    RunnableWrapper(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        prSubroutineImplement.runTask(task);
    }
}
