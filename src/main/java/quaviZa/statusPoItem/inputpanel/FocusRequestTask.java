package quaviZa.statusPoItem.inputpanel;

class FocusRequestTask implements Runnable {
    FocusRequestTask(HostActivity parent) {
        host = parent;
    }

    @Override
    public void run() {
        host.performTask();
    }

    final HostActivity host;
}
