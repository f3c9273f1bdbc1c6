/*
 * Runnable that calls the loader's scheduleRetry4 when it is executed.
 */
package app.ads.loader;

class ScheduleRetryTask implements Runnable {
    final AdLoader loader;

    ScheduleRetryTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.scheduleRetry4();
    }
}
