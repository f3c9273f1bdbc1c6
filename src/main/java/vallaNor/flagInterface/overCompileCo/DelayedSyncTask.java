/*
 * Runnable that calls the static sync method of creDocument when run.
 */
package vallaNor.flagInterface.overCompileCo;

class DelayedSyncTask implements Runnable {
    DelayedSyncTask() {
    }

    @Override // java.lang.Runnable
    public void run() {
        creDocument.sync();
    }
}
