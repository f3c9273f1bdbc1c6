package quaviZa.statusPoItem.inputpanel;

class TextShowTask implements Runnable {
    
    final linkInitializePane pane;
    final String text;
    
    TextShowTask(linkInitializePane pane, String text) {
        this.pane = pane;
        this.text = text;
    }
    
    public void run() {
        pane.host.showText(this.text);
    }
}
