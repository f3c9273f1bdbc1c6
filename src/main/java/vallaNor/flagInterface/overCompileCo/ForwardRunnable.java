/*
 * Runnable whose run calls release on the ProcessManager singleton; it keeps the UiStateDispatcher
 * it was built with, though run reads nothing from it.
 */
package vallaNor.flagInterface.overCompileCo;

/**
 * 运行时调用 ProcessManager 的 release 方法。
 */
class ForwardRunnable implements Runnable{

    final UiStateDispatcher monitor;

    ForwardRunnable(UiStateDispatcher listener) {
        this.monitor = listener;
    }

    @Override
    public void run() {
        ProcessManager.getInstance().release();
    }
}
