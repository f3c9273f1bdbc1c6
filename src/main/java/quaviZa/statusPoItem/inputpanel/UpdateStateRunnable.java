package quaviZa.statusPoItem.inputpanel;

/** UI thread: shows the keyboard bar as the engine asked. */
class UpdateStateRunnable implements Runnable {
    final String text;
    final int maxLength;
    final boolean multiline;
    final boolean keepOpen;
    final String confirmTitle;
    final String inputType;

    UpdateStateRunnable(String text, int maxLength, boolean multiline, boolean keepOpen, String confirmTitle, String inputType) {
        this.text = text;
        this.maxLength = maxLength;
        this.multiline = multiline;
        this.keepOpen = keepOpen;
        this.confirmTitle = confirmTitle;
        this.inputType = inputType;
    }

    @Override
    public void run() {
        InputBar.instance.updateState(text, maxLength, multiline, keepOpen, confirmTitle, inputType);
    }
}
