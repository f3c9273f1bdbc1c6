package quaviZa.statusPoItem.inputpanel;

/** GL thread: hands the keyboard bar's text to the engine. */
class PostTextRunnable implements Runnable {
    final InputBar bar;
    final String text;

    PostTextRunnable(InputBar bar, String text) {
        this.bar = bar;
        this.text = text;
    }

    @Override
    public void run() {
        InputBar.filFo(text);
    }
}
