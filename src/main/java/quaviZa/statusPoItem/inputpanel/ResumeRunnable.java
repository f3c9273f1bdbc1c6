package quaviZa.statusPoItem.inputpanel;

class ResumeRunnable implements Runnable {
    
    final Session session;
    
    ResumeRunnable(Session session) {
        this.session = session;
    }
    
    public void run() {
        Dispatcher.childSubroutine(1);
        esProEqual.setPaused(false);
    }
}
