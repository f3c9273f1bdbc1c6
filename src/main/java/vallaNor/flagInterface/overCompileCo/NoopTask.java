/*
 * Runnable whose run does nothing, for places that need a task but no work.
 */
package vallaNor.flagInterface.overCompileCo;

class NoopTask implements Runnable {
    NoopTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
    }
}
