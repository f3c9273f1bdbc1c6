package quaviZa.statusPoItem.inputpanel;

/** GL thread: hands a video event to the engine. */
class ProgressEvent implements Runnable {
    final constraintModifier modifier;
    final int tag;
    final int event;

    ProgressEvent(constraintModifier modifier, int tag, int event) {
        this.modifier = modifier;
        this.tag = tag;
        this.event = event;
    }

    @Override
    public void run() {
        constraintModifier.onVideoEvent(tag, event);
    }
}
