package vallaNor.flagInterface.overCompileCo;

/**
 * 运行时调用 BusBridge.monitor 的 onIdle 方法。
 */
class ForwardRunnable implements Runnable{

    final UiStateDispatcher monitor;

    ForwardRunnable(UiStateDispatcher listener) {
        this.monitor = listener;
    }

    @Override
    public void run() {
        BusBridge.monitor.onIdle();
    }
}
