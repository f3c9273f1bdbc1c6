/*
 * Runnable that calls the controller's scheduleRetry3, so the retry can be passed wherever a
 * Runnable is expected.
 */
package app.ads.loader;

class UpdateTask implements Runnable {
    final AdLoader controller;

    UpdateTask(AdLoader controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.scheduleRetry3();
    }
}
