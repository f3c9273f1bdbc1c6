/*
 * Runnable that calls markAdShown on the stored ScanController when run.
 */
package vallaNor.flagInterface.overCompileCo;

class UpdateTask implements Runnable {
    final ScanController controller;

    UpdateTask(ScanController scanController) {
        this.controller = scanController;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.controller.markAdShown();
    }
}
