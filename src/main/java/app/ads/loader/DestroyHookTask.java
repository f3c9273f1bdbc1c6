/*
 * Runnable that invokes the loader's destroy hook when executed.
 */
package app.ads.loader;

class DestroyHookTask implements Runnable {
    final AdLoader loader;

    DestroyHookTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.onDestroyHook();
    }
}
