package quaviZa.statusPoItem.inputpanel;

class PaneCloseTask implements Runnable {
    
    final linkInitializePane pane;
    
    PaneCloseTask(linkInitializePane pane) {
        this.pane = pane;
    }
    
    public void run() {
        pane.host.close();
    }

}
