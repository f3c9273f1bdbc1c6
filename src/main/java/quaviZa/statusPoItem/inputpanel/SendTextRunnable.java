package quaviZa.statusPoItem.inputpanel;

/** GL thread: hands the keyboard bar's text to the engine. */
class SendTextRunnable implements Runnable {
    final InputBar bar;
    final String text;

    SendTextRunnable(InputBar bar, String text) {
        this.bar = bar;
        this.text = text;
    }

    @Override
    public void run() {
        InputBar.obByte(text);
    }
}
