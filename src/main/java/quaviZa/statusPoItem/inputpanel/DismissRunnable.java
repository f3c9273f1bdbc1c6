package quaviZa.statusPoItem.inputpanel;

/** UI thread: hides the keyboard bar. */
class DismissRunnable implements Runnable {
    @Override
    public void run() {
        InputBar.instance.dismiss();
    }
}
