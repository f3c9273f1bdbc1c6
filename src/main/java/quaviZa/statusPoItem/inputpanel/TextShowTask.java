/*
 * Runnable that, when run, shows the text fixed at construction through the given InputPane's
 * host.
 */
package quaviZa.statusPoItem.inputpanel;

class TextShowTask implements Runnable {
    
    final InputPane pane;
    final String text;
    
    TextShowTask(InputPane pane, String text) {
        this.pane = pane;
        this.text = text;
    }
    
    public void run() {
        pane.host.showText(this.text);
    }
}
