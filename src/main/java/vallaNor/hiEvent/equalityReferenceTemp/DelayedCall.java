package vallaNor.hiEvent.equalityReferenceTemp;

/** Gives the clipboard text read by ClipboardReadTask to the engine. */
class DelayedCall implements Runnable {
    final ClipboardReadTask task;
    final String text;

    DelayedCall(ClipboardReadTask task, String text) {
        this.task = task;
        this.text = text;
    }

    @Override
    public void run() {
        flexExit.moOnlOve(text);
    }
}
